/*
 * Feeds address-bar text to BrowserActivity.openUrl and reads the URL that the current WebView's
 * shadow last loaded. It checks that a redirect link is unwrapped to its q parameter, that a link
 * is taken out of surrounding text, and that a bare host gets https.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserUtilsTest {
    private static String typed(BrowserActivity browser, String text) {
        browser.openUrl(text);
        return Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl();
    }

    @Test
    public void addressBarUnwrapsGoogleRedirectsAndTakesTheLinkOutOfText() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertEquals("https://a.example/page", typed(browser, "https://www.google.com/url?q=https://a.example/page&sa=U&ved=2"));
        assertEquals("https://b.example/x", typed(browser, "read this https://b.example/x"));
        assertEquals("https://c.example", typed(browser, "c.example"));

        // With the engine key set to 9 and this template saved, plain words replace %s, and the
        // space is encoded as a plus, so red fox becomes red+fox.
        browser.settings.prefs.edit().putString(BrowserActivity.KEY_SEARCH_ENGINE, "9")
                .putString(SearchEngineUtils.KEY_CUSTOM_SEARCH_TEMPLATE, "https://own.example/?s=%s").apply();
        assertEquals("https://own.example/?s=red+fox", typed(browser, "red fox"));
    }
}
