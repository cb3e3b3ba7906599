package app.reader.ui;

/**
 * Restart blocks chosen by kind. Built here: kind 2, ReaderSettingsPanel.BookInfo's (the reader's
 * status shown over the page), and kind 3, TabItem's (the reader drawer's contents and bookmarks tabs); the other kinds wait in pending/ as ReaderDialogLambda.2.java.
 */
public final class ReaderDialogLambda implements p5.e_2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    public ReaderDialogLambda(Object first, boolean flag, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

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
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        if (kind == 2) {
            ReaderSettingsPanel.BookInfo((PanelColors) first, (ReaderHudState) second, flag, (app.reader.ui2.EpubReaderActions) third,
                    (app.reader.ui2.BadgeState) fourth, composer, U.d_2.Y(changed | 1));
            return a5.y_2.a;
        }
        String text = (String) first;
        q5.j_2.f("$text", text);
        p5.a_2 onClick = (p5.a_2) fourth;
        q5.j_2.f("$onClick", onClick);
        ReaderSettingsPanel.TabItem(text, flag, (PopupColors) second, (g0.o_2) third, onClick, composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
