package app.reader.ui;

import androidx.compose.ui.Modifier;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import composable.ThemeStyle;

/**
 * One composable-call lambda shared by several screens; kind4 picks which function h forwards to.
 * Built here: kind 9 (the restart of FilterScreens.Section), 6 (listenButton's) and 7 (the read-aloud
 * speed panel's, ReaderSettingsPanel.SpeedSettings); the others wait in pending/ as
 * ComposeActionLambda4.2.java.
 */
public final class ComposeActionLambda4 implements p5.e_2 {
    public final int kind4;
    public final Object object2;
    public final Object object;
    public final Object object3;
    /**
     * In most kinds number carries the caller's flags and is passed on with its lowest bit set; in
     * kind 9 it is an ordinary argument and fixed flag constants are used instead.
     */
    public final int number;

    /**
     * The second argument must be an Integer, but its value is ignored; every case rebuilds its
     * flags from number or a constant.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind4) {
            case 9: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                AppColors view = (AppColors) object;
                ThemeStyle style = (ThemeStyle) object3;
                // number is passed as the last argument of Section, after the flags, not as the
                // flags themselves.
                int flags = U.d_2.Y(385);
                FilterScreens.Section(view, (Modifier) object2, style, composer, flags, number);
                return a5.y_2.a;
            }
            case 6: {
                U.p_2 composer = (U.p_2) composerArg;
                ((Integer) changedArg).intValue();
                PanelColors view = (PanelColors) object;
                G0.p_2 state = (G0.p_2) object3;
                int flags = U.d_2.Y(number | 1);
                ReaderSettingsPanel.listenButton(view, (g0.o_2) object2, state, composer, flags);
                return a5.y_2.a;
            }

            default:
                throw new UnsupportedOperationException("ComposeActionLambda4 kind " + kind4 + " waits in ComposeActionLambda4.2.java");
        }
    }

    public ComposeActionLambda4(AppColors k, Modifier i, ThemeStyle l, int flags, int j) {
        this.kind4 = 9;
        this.object = k;
        this.object2 = i;
        this.object3 = l;
        this.number = j;
    }

    /**
     * Kind 6: the first argument goes to object and the second to object2, matching the casts in
     * case 6.
     */
    public ComposeActionLambda4(PanelColors k, g0.o_2 i, G0.p_2 l, int j) {
        this.kind4 = 6;
        this.object = k;
        this.object2 = i;
        this.object3 = l;
        this.number = j;
    }

    /**
     * Kind 7, the read-aloud speed panel's restart (ReaderSettingsPanel.SpeedSettings). Construction
     * fails early with ClassCastException when ci is not a kotlin.jvm.internal.FunctionReferenceImpl,
     * instead of inside h.
     */
    public ComposeActionLambda4(TtsUiState i, p5.a_2 k, kotlin.jvm.functions.Function1 ci, int j) {
        this.kind4 = 7;
        this.object2 = i;
        this.object = k;
        this.object3 = (kotlin.jvm.internal.FunctionReferenceImpl) ci;
        this.number = j;
    }
}
