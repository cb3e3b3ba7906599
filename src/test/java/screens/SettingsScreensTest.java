package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioLanguageActivity;
import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    static androidx.compose.runtime.Composer composerOf(Activity activity) {
        ShadowLooper.idleMainLooper();
        return find(activity.getWindow().getDecorView()).getComposer();
    }

    private static G0.q0_2 find(View view) {
        if (view instanceof G0.q0_2) return (G0.q0_2) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                G0.q0_2 found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chosenSearchEngineIsTheOneTheBrowserSearchesWith() {
        QuaralioSearchSettingsActivity settings = Robolectric.buildActivity(QuaralioSearchSettingsActivity.class)
                .setup().get();
        assertTrue(composerOf(settings).click("Bing"));
        assertTrue(settings.isFinishing());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example/"))).setup().get();
        browser.openUrl("red fox");
        assertEquals("https://www.bing.com/search?q=red+fox",
                Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());

        // A custom engine is chosen by its id.
        browser.settings.prefs.edit().putString(BrowserActivity.KEY_CUSTOM_SEARCH_ENGINES,
                search.SearchEngines.serializeCustomEngines(java.util.Collections.singletonList(
                        new search.CustomSearchEngine("custom:7", "Mine", "https://find.example/?k=%s", "")))).apply();
        QuaralioSearchSettingsActivity again = Robolectric.buildActivity(QuaralioSearchSettingsActivity.class)
                .setup().get();
        assertTrue(composerOf(again).texts().contains("\u2713 Bing"));
        assertTrue(composerOf(again).click("Mine"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(again).getResultCode());
        browser.openUrl("owl");
        assertEquals("https://find.example/?k=owl",
                Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void savedHomeAddressIsWhatTheBrowserOpens() {
        info.syvara.einkbro.activity.QuaralioHomeSettingsActivity cancelled = Robolectric.buildActivity(
                info.syvara.einkbro.activity.QuaralioHomeSettingsActivity.class).setup().get();
        composerOf(cancelled).root.findField().type("https://elsewhere.example/");
        assertTrue(composerOf(cancelled).click("Cancel"));
        assertTrue(cancelled.isFinishing());
        assertEquals(aiprovider.serializers.AppSettings2.DEFAULT_HOME_URL, cancelled.getSettings().getHomeUrl());

        info.syvara.einkbro.activity.QuaralioHomeSettingsActivity settings = Robolectric.buildActivity(
                info.syvara.einkbro.activity.QuaralioHomeSettingsActivity.class).setup().get();
        composerOf(settings).root.findField().type("https://start.example/");
        assertTrue(composerOf(settings).click("\u4fdd\u5b58"));
        assertTrue(settings.isFinishing());
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertEquals("https://start.example/", Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void chosenLanguageIsStoredAndBecomesTheLocale() {
        Locale before = Locale.getDefault();
        try {
            QuaralioLanguageActivity activity = Robolectric.buildActivity(QuaralioLanguageActivity.class)
                    .setup().get();
            assertTrue(composerOf(activity).click("Deutsch"));
            assertEquals("de", activity.getSettings().getLanguageTag());
            assertEquals("de", Locale.getDefault().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }
}
