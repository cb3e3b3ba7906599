package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class QuaralioSchemeUrlActivityTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void tappingTheExampleCopiesItsLinkAndCloseEndsTheScreen() {
        QuaralioSchemeUrlActivity activity = Robolectric.buildActivity(QuaralioSchemeUrlActivity.class).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        assertTrue(composer.texts().contains("quaralio://open?url={link}"));
        assertTrue(composer.click("\u793a\u4f8b"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith("quaralio://open?url=https%3A%2F%2Fwww.example%2F%3Fzixiabrowser1fullscreen%3D1"));
        assertTrue(composer.click("zx_ic_close"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSavedLanguageIsTheScreensLocale() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sp_ui_locale_language", "fr").commit();
        QuaralioSchemeUrlActivity activity = Robolectric.buildActivity(QuaralioSchemeUrlActivity.class).setup().get();
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
