package app.reader.ui;

import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.BadgeState;

/**
 * Built here: kinds 0 (OmniboxUiKt.RecordTextRow, the address bar's engine button), 2
 * (ReaderSettingsPanel.BookInfo) and 3 (TabItem); the others wait in pending/ as
 * ReaderDialogLambda.2.java.
 * One callback class serves ten different rows. The kind field selects which composable h calls,
 * and each constructor stores its arguments in first, second, third and fourth in its own order.
 * The field a value lands in therefore depends on which constructor built the instance.
 */
public final class ReaderDialogLambda implements p5.e_2 {

    public final int kind;

    public final Object second;

    public final Object first;

    public final boolean flag;

    public final Object third;

    public final Object fourth;

    public final int changed;

    /**
     * In this general constructor the caller picks kind, and it must match the casts that h
     * applies for that case. A mismatch throws ClassCastException when h runs.
     */
    public ReaderDialogLambda(Object first, boolean flag, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Same slots as the first general constructor, but the parameter list puts second before flag.
     * fourth is typed kotlin.Function here.
     */
    public ReaderDialogLambda(Object first, Object second, boolean flag, Object third, kotlin.Function fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }


    @Override
    public final Object h(Object o, Object o1) {
        switch (kind) {
            case 0: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).intValue();
                String searchEngineId = (String) first;
                q5.j_2.f("$searchEngineId", searchEngineId);
                String searchEngineName = (String) second;
                q5.j_2.f("$searchEngineName", searchEngineName);
                p5.a_2 onClick = (p5.a_2) fourth;
                q5.j_2.f("$onClick", onClick);
                int updatedFlags = U.d_2.Y(changed | 1);
                OmniboxUiKt.RecordTextRow(searchEngineId, searchEngineName, flag, (String) third, onClick, composer, updatedFlags);
                return a5.y_2.a;
            }
            case 2: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).getClass();
                PanelColors panelColors = (PanelColors) first;
                ReaderHudState readerHudState = (ReaderHudState) second;
                EpubReaderActions bookInfoActions = (EpubReaderActions) third;
                BadgeState statusBarUi = (BadgeState) fourth;
                int updatedFlags = U.d_2.Y(changed | 1);
                ReaderSettingsPanel.BookInfo(panelColors, readerHudState, flag, bookInfoActions, statusBarUi, composer, updatedFlags);
                return a5.y_2.a;
            }
            case 3: {
                U.p_2 composer = (U.p_2) o;
                ((Integer) o1).getClass();
                String text = (String) first;
                q5.j_2.f("$text", text);
                PopupColors icon = (PopupColors) second;
                p5.a_2 onClick = (p5.a_2) fourth;
                q5.j_2.f("$onClick", onClick);
                int updatedFlags = U.d_2.Y(changed | 1);
                ReaderSettingsPanel.TabItem(text, flag, icon, (g0.o_2) third, onClick, composer, updatedFlags);
                return a5.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("ReaderDialogLambda kind " + kind + " waits in ReaderDialogLambda.2.java");
        }
    }
}
