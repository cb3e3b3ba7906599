package app.reader.ui;

import app.reader.ui2.FilterScreens;
import app.reader.ui2.AppColors;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;

/**
 * One class for five composables, selected by kind. Calling h re-invokes the chosen composable on
 * the given composer. Built here: kinds 0 (ReaderSettingsPanel.scrim), 1 (AutoTurnEntry) and 3
 * (FilterScreens.Divider); the others wait in pending/ as
 * RecomposeLambda.2.java.
 */
public final class RecomposeLambda implements p5.e_2 {
    public final int kind;
    public final int number;
    public final Object argument;

    /**
     * Here i2 is the kind. The argument must have the type that kind casts to.
     */
    public RecomposeLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.argument = obj;
        this.number = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                ReaderSettingsPanel.scrim((BadgeState) this.argument, c, U.d_2.Y(this.number | 1));
                return a5.y_2.a;
            }
            case 1: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                ReaderSettingsPanel.AutoTurnEntry((EpubReaderActions) this.argument, c, U.d_2.Y(this.number | 1));
                return a5.y_2.a;
            }
            case 3: {
                ((Number) obj2).intValue();
                AppColors colors = (AppColors) this.argument;
                q5.j_2.f("$colors", colors);
                FilterScreens.Divider(colors, (U.p_2) obj, U.d_2.Y(this.number | 1));
                return a5.y_2.a;
            }
            default:
                throw new UnsupportedOperationException("RecomposeLambda kind " + kind + " waits in RecomposeLambda.2.java");
        }
    }
}
