/*
 * Holds one of two deferred composable calls and replays it each time h is invoked with a
 * composer: a font-weight slider fed by an int and a callback, or a scan count fed by popup colors
 * and an int. The constructor that was used fixes the kind, and h switches on it to cast the
 * shared argument field back to the type that constructor stored.
 */
package app.reader.ui;

import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.AppColors;
import app.ui.helpers.UiHelpers;

/**
 * The kinds of RecomposeLambda other than 0, 1 and 3 (in the build).
 *
 * One class for five composables, selected by kind. Calling h re-invokes the chosen composable on
 * the given composer.
 */
public final class RecomposeLambda implements p5.e_2 {
    public final int kind;
    public final int number;
    public final Object argument;

    /**
     * Always records kind 2, so h treats argument as the boldness callback; the second int is
     * never stored.
     */
    public RecomposeLambda(int i, int ignored, p5.c_2 onFontBoldnessChanged) {
        this.kind = 2;
        this.number = i;
        this.argument = onFontBoldnessChanged;
    }

    /**
     * Always records kind 4, which h handles in its default branch by casting argument to
     * PopupColors.
     */
    public RecomposeLambda(PopupColors colors, int i, int ignored) {
        this.kind = 4;
        this.argument = colors;
        this.number = i;
    }

    /**
     * The caller supplies the kind, and any value but 2 reaches the default branch in h, so obj
     * must then be a PopupColors.
     */
    public RecomposeLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.argument = obj;
        this.number = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 2: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                p5.c_2 function1 = (p5.c_2) this.argument;
                q5.j_2.f("$onFontBoldnessChanged", function1);
                // Passes the stored int and callback unchanged, with the composer taken from obj.
                UiHelpers.FontWeightSlider(this.number, function1, c, U.d_2.Y(1));
                return a5.y_2.a;
            }
            default: {
                U.p_2 c = (U.p_2) obj;
                ((Number) obj2).intValue();
                PopupColors colors2 = (PopupColors) this.argument;
                ImportScreenKt.ScanCount(colors2, this.number, c, U.d_2.Y(1));
                return a5.y_2.a;
            }
        }
    }
}
