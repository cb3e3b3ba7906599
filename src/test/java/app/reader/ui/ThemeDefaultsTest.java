package app.reader.ui;

import static org.junit.Assert.assertSame;

import aiprovider.serializers.AppSettings2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeDefaultsTest {
    /** The colours that content inside the app theme sees. */
    private static Object coloursSeen(boolean dark) {
        Object[] seen = new Object[1];
        p5.e_2 content = (composer, changed) -> {
            seen[0] = ((androidx.compose.runtime.Composer) composer).k(N.a0_2.a);
            return kotlin.Unit.INSTANCE;
        };
        p5.e_2 screen = (composer, changed) -> {
            ThemeDefaults.SiteToggleRow(dark, new c0.b_2(1, content, true), (U.p_2) composer, 48, 0);
            return kotlin.Unit.INSTANCE;
        };
        new G0.q0_2(RuntimeEnvironment.getApplication()).setContent(screen);
        return seen[0];
    }

    @Test
    public void theThemeIsDarkWhenAskedOrWhenTheDarkModeSettingIsOn() {
        assertSame(ThemeDefaults.defaultColors, coloursSeen(false));
        assertSame(ThemeDefaults.toggleColors, coloursSeen(true));

        AppSettings2 settings = (AppSettings2) GlobalContext.INSTANCE.get()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppSettings2.class), null, null);
        settings.darkMode.set(true);
        assertSame(ThemeDefaults.toggleColors, coloursSeen(false));
    }
}
