/*
 * Checks the link-scheme screen in two ways. First, it is opened from the browser's page menu,
 * where its example is copied to the clipboard and its close icon finishes it. Second, it is
 * started directly after a UI language was saved in the default preferences. The default Locale is
 * captured when each test instance is made and is put back after every test, so that a locale left
 * behind by one test does not reach the next.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioSchemeUrlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class QuaralioSchemeUrlActivityTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void theMenusLinkSchemeDialogCopiesItsExampleAndCloses() {
        // ACTION_MAIN brings the browser up like a normal launch; the menu choice then starts the
        // scheme activity, and that started intent is replayed to build it.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        info.syvara.einkbro.activity.PageMenuTest.choose(browser, "Link scheme");
        Intent opened = Shadows.shadowOf(browser).getNextStartedActivity();
        QuaralioSchemeUrlActivity activity = Robolectric.buildActivity(QuaralioSchemeUrlActivity.class, opened).setup().get();
        androidx.compose.runtime.Composer composer = SettingsScreensTest.composerOf(activity);
        java.util.List<String> texts = composer.texts();
        assertTrue(texts.contains("\u6253\u5f00 URL"));
        assertTrue(texts.contains("quaralio://open?url={link}"));
        assertTrue(texts.contains("URL \u53c2\u6570\u63a7\u5236"));
        assertTrue(texts.contains("zixiabrowser1orientation=landscape"));
        assertTrue(composer.click("\u793a\u4f8b"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied example is the open link with a percent-encoded address in its url parameter:
        // ':' becomes %3A, '/' %2F, '?' %3F, '=' %3D and '&' %26, so the three control parameters
        // sit inside that one value.
        assertEquals("quaralio://open?url=https%3A%2F%2Fwww.example%2F%3Fzixiabrowser1fullscreen%3D1"
                + "%26zixiabrowser1orientation%3Dlandscape%26zixiabrowser1time%3D1",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(composer.click("zx_ic_close"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSavedLanguageIsTheScreensLocale() {
        Context app = RuntimeEnvironment.getApplication();
        // `commit()` writes synchronously, so the language is stored before the activity is built
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sp_ui_locale_language", "fr").commit();
        QuaralioSchemeUrlActivity activity = Robolectric.buildActivity(QuaralioSchemeUrlActivity.class).setup().get();
        // The saved code shows up as the first locale of the activity's own resources
        // configuration.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
