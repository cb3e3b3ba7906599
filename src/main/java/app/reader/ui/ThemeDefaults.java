/*
 * Holds two color sets and a composable that chooses between them. The static block builds
 * toggleColors directly from fixed colors and defaultColors through N.a0_2.c. SiteToggleRow reads
 * DefaultStates.defaultState and the dark-mode setting of the AppSettings2 registered in Koin,
 * falling back to the default state when that lookup fails. It remembers a SetBooleanStateAction
 * for the dark-mode value and hands it to U.d_2.j, then passes the chosen color set with
 * themeStyle to N.q0_2.h.
 */
package app.reader.ui;

import aiprovider.serializers.AppSettings2;

public abstract class ThemeDefaults {
    public static final N.Y_2 toggleColors;
    public static final N.Y_2 defaultColors;

    static {
        // The value returned here is not kept.
        androidx.compose.foundation.layout.b_2.i(g0.l.a, 6);
        long jColorDefMobile = n0.v_2.b;
        long jColorDefIconTintUnselected = n0.v_2.c;
        long jColorDefShape = n0.v_2.d;
        U.R0_2 themeDefault = N.a0_2.a;
        long primaryVariant = n0.O.d(4281794739L);
        long errorColor = n0.O.d(4291782265L);
        toggleColors = new N.Y_2(jColorDefMobile, primaryVariant, jColorDefIconTintUnselected, jColorDefIconTintUnselected, jColorDefMobile, jColorDefMobile, errorColor, jColorDefIconTintUnselected, jColorDefShape, jColorDefIconTintUnselected, jColorDefIconTintUnselected, jColorDefMobile, false);
        defaultColors = N.a0_2.c(jColorDefMobile, jColorDefShape, jColorDefShape, jColorDefShape, jColorDefMobile, jColorDefMobile, 2382);
    }

    public static final void SiteToggleRow(boolean z, c0.b_2 themeStyle, U.p_2 composer, int i, int i2) {
        composer.X(-1740636187);
        int i3 = i2 & 1;
        if (((i3 != 0 ? i | 6 : (composer.g(z) ? 4 : 2) | i) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            if (i3 != 0) {
                // With bit 0 of i2 set, the caller's z is replaced by false, e.g. i2 = 1 ignores
                // the passed value.
                z = false;
            }
            Boolean bool = (Boolean) DefaultStates.defaultState.getValue();
            boolean boolValue = bool.booleanValue();
            Object result;
            try {
                org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (koinApplication == null) {
                    // An unstarted Koin throws here and, like any other failure of the lookup, is
                    // caught below.
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                result = ((AppSettings2) koinApplication.getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null)).isDarkMode();
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A failed lookup falls back to the default state.
            if (result instanceof kotlin.Result.Failure) {
                result = bool;
            }
            boolean zBooleanValue = ((Boolean) result).booleanValue();
            composer.V(-233019450);
            boolean changed = composer.g(zBooleanValue);
            Object remembered = composer.L();
            // A new SetBooleanStateAction is made only when the dark-mode value differs from the
            // last pass or nothing is remembered yet; otherwise the stored one is reused.
            if (changed || remembered == U.l.a) {
                remembered = new SetBooleanStateAction(zBooleanValue);
                composer.f0(remembered);
            }
            composer.q(false);
            U.d_2.j((p5.a_2) remembered, composer);
            // Any one true flag picks toggleColors: z false, default state false and dark mode
            // true still gives toggleColors, and only all three false gives defaultColors.
            N.q0_2.h(z || boolValue || zBooleanValue ? toggleColors : defaultColors, null, null, themeStyle, composer, 3072);
        }
        U.l0_2 endScope = composer.u();
        if (endScope != null) {
            // Where a scope is returned, it gets a ToggleContent holding the same z, themeStyle, i
            // and i2.
            endScope.d = new ToggleContent(z, themeStyle, i, i2);
        }
    }
}
