/*
 * Holds colour constants for the home composables, plus ActionIconButton, the round icon button
 * SiteCard uses for its add, delete and close actions.
 */
package app.reader.ui;





public abstract class HomeComposablesKt {
    public static final int DEFAULT_VALUE;
    public static final long ICON_TEXT_COLOR;
    public static final long ACCENT_RED;

    static {
        DEFAULT_VALUE = 0;
        // ICON_TEXT_COLOR is the light-theme label colour SiteIcon uses when a tile has no favicon
        // and its URL matches no known site.
        ICON_TEXT_COLOR = n0.O.d(4279046423L);
        n0.O.d(4287074977L);
        ACCENT_RED = n0.O.d(4294916943L);
    }


    /**
     * Flag slots run iconRes, tint, onClick, modifier. Bit 3 of defaults (0x8) marks modifier as
     * omitted, which fills its slot with value 3 and substitutes companion on the drawing path.
     */
    public static final void ActionIconButton(int iconRes, long tint, p5.a_2 onClick, g0.o_2 modifier, U.p_2 composer, int changed, int defaults) {
        q5.j_2.f("onClick", onClick);
        composer.X(-2018358741);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.e(tint) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        g0.o_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Uses the same skip rule as SearchPrompt over four slots.
        if ((dirty & 0x16db) == 1170 && composer.C()) {
            composer.P();
        } else {
            g0.l companion = g0.l.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // Colours come from theme.AppTheme.colors, where isNight selects colors.control for
            // the background. The home composables use rememberPopupColors instead.
            PopupColors colors = theme.AppTheme.colors(composer);
            g0.o_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(l3.a_2.r(androidx.compose.foundation.layout.c_2.k(actualModifier,
                    48), H.f_2.a), colors.isNight ? colors.control : n0.O.d(4076863487L), n0.O.a), false, null, onClick, 7);
            D0.F_2 boxPolicy = B.n_2.e(g0.b_2.l, false);
            int keyHash = composer.P_2;
            U.g0_2 localMap = composer.m();
            g0.o_2 materialized = g0.a_2.c(composer, clickableModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, boxPolicy, F0.j_2.f);
            U.d_2.U(composer, localMap, F0.j_2.e);
            F0.h_2 setKeyHash = F0.j_2.g;
            if (composer.O || !q5.j_2.a(composer.L(), keyHash)) {
                p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            U.d_2.U(composer, materialized, F0.j_2.d);
            // dirty << 6 & 0x1c00 moves tint from slot 1 to slot 3, the tint argument of N.K0_2.b.
            N.K0_2.b(Y6.h_2.e0(iconRes, composer, dirty << 3 & 0x70 | 8), null, androidx.compose.foundation.layout.c_2.k(companion, 22), tint,
                    composer, dirty << 6 & 0x1c00 | 0x1b0, 0);
            composer.q(true);
        }
        U.l0_2 scope = composer.u();
        if (scope != null) {
            // On the drawing path actualModifier already holds companion for an omitted modifier.
            // It is stored next to the original defaults word.
            scope.d = new ClickableModifierContent(iconRes, tint, onClick, actualModifier, changed, defaults);
        }
    }

}
