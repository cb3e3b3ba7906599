/*
 * Composes SiteToggleRow with a content lambda that keeps the object it reads for N.a0_2.a, first
 * with the dark-mode setting on and then after it is turned off. The kept object is compared by
 * identity with the theme's two colour sets, and the shared default state is checked for the
 * dark-mode value written into it.
 */
package app.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import aiprovider.serializers.AppSettings2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The app's theme wrapper, composed through the Compose stand-in: which colours its content gets. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDefaultsTest {
    @Test
    public void darkModeGivesTheToggleColoursAndIsPublishedToTheSharedState() {
        // The settings are fetched from the Koin global context rather than built, so the
        // dark-mode flag is set on the shared instance.
        AppSettings2 settings = (AppSettings2) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppSettings2.class), null, null);
        settings.darkMode.set(true);
        // The shared state starts false, so the TRUE seen after composing can only come from the
        // composition.
        DefaultStates.defaultState.setValue(false);
        Object[] colors = new Object[1];
        c0.b_2 content = new c0.b_2(1, (p5.e_2) (composer, changed) -> {
            // The array slot lets the lambda hand the object it read back to the assertions
            // outside it.
            colors[0] = ((U.p_2) composer).k(N.a0_2.a);
            return kotlin.Unit.INSTANCE;
        }, true);
        U.p_2 composer = new U.p_2();
        composer.setContent((p5.e_2) (c, changed) -> {
            ThemeDefaults.SiteToggleRow(false, content, (U.p_2) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertSame(ThemeDefaults.toggleColors, colors[0]);
        assertEquals(Boolean.TRUE, DefaultStates.defaultState.getValue());

        // With the setting off, the next composition that the shared state's change asks for
        // gives the default colours.
        settings.darkMode.set(false);
        // Composing set the state to TRUE, so writing false here is a real change, and that change
        // is what asks for the recomposition the looper then runs.
        DefaultStates.defaultState.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ThemeDefaults.defaultColors, colors[0]);
    }
}
