/*
 * Robolectric tests that drive the settings screens through their composed views and then check
 * what the browser or the stored settings do. composerOf idles the main looper and takes the
 * composer of the first G0.q0_2 view under an activity's window, and field searches a composer's
 * node tree for an input by its current text. openSearchSettings reaches the search settings the
 * way the address bar does and builds that activity from the intent the browser started. The
 * search engine test runs three such openings on one BrowserActivity, so each step relies on the
 * engine the step before left chosen.
 */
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
    /**
     * Tests call this again after each action instead of keeping one composer, so every read comes
     * after an idle of the main looper that runs the work the action posted.
     */
    static androidx.compose.runtime.Composer composerOf(Activity activity) {
        ShadowLooper.idleMainLooper();
        // When no G0.q0_2 is under the decor view, find gives null and this call throws
        // NullPointerException.
        return find(activity.getWindow().getDecorView()).getComposer();
    }

    /**
     * Depth-first search in child index order, so the first match wins; a view that is neither a
     * match nor a ViewGroup gives null.
     */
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

    /**
     * The search engine settings as the address bar opens them: a tap on the address shows the input bar in the
     * toolbar's place (its Cancel, when left open, gives the toolbar back), whose engine icon, SearchBarCallback
     * kind 0, shows the chosen engine.
     */
    private static QuaralioSearchSettingsActivity openSearchSettings(BrowserActivity browser, String engineIcon) {
        View toolbar = browser.browserState.layout().barContent;
        // An input bar left open by an earlier call, as after picking Bing, is cancelled first so
        // that the address tap below starts from the visible toolbar.
        if (browser.chromeController().getSearchBarView() != null) {
            assertTrue(browser.chromeController().getSearchBarView().getComposer().click("Cancel"));
            assertEquals(View.VISIBLE, toolbar.getVisibility());
        }
        info.syvara.einkbro.activity.BrowserActivityTest.addressField(browser);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Callers pass the label they expect for the engine chosen at that moment, so this click
        // also checks the current choice.
        assertTrue(browser.chromeController().getSearchBarView().getComposer().click(engineIcon));
        // getNextStartedActivity takes the intent off Robolectric's queue, and the settings
        // activity is then built from that same intent so its extras carry over.
        Intent opened = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(QuaralioSearchSettingsActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(QuaralioSearchSettingsActivity.class, opened).setup().get();
    }

    /**
     * A node matches when it is of kind "field" or has a view, and its current text equals value;
     * because the text is read at search time, a field that was typed into must be found by the
     * new text afterwards.
     */
    private static F0.G_2 field(F0.G_2 node, String value) {
        if (("field".equals(node.kind) || node.view != null) && value.equals(node.text)) return node;
        for (F0.G_2 child : node.children) {
            F0.G_2 found = field(child, value);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void chosenAddedAndDeletedSearchEnginesDecideWhatTheBrowserSearchesWith() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://a.example/"))).setup().get();
        // At the start the input bar shows the Google icon.
        QuaralioSearchSettingsActivity settings = openSearchSettings(browser, "zx_ic_google_g");
        assertTrue(composerOf(settings).texts().contains("\u767e\u5ea6"));
        assertTrue(composerOf(settings).click("Bing"));
        // Picking an engine finishes the settings screen.
        assertTrue(settings.isFinishing());
        // The input bar, still open, shows the chosen engine and asks it for suggestions (its engines on 127.0.0.1).
        ShadowLooper.idleMainLooper();
        assertTrue(browser.chromeController().getSearchBarView().getComposer().findClickable("b") != null);
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        // Port 0 lets the server take any free port on the loopback address.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // Every source in the Koin SuggestionRepository is routed to this one server, so the
        // request of whichever source the chosen engine uses is recorded here.
        for (Object engine : app.suggestion.SuggestionProvidersTestKt.sources(
                org.koin.java.KoinJavaComponent.get(app.suggestion.SuggestionRepository.class)).values()) {
            app.suggestion.SuggestionProvidersTestKt.routeProvider(server, engine);
        }
        ((android.widget.EditText) field(browser.chromeController().getSearchBarView().getComposer().root,
                "SelectionEditText").view).setText("fox");
        okhttp3.mockwebserver.RecordedRequest asked = null;
        // Polls up to 250 times with a 20 ms wait, about five seconds, idling the main looper
        // between tries so the posted suggestion work can run; if nothing arrives, asked stays
        // null and the path check below throws.
        for (int i = 0; i < 250 && asked == null; i++) {
            ShadowLooper.idleMainLooper();
            asked = server.takeRequest(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals("/osjson.hint?query=fox", asked.getPath());
        server.shutdown();
        // Text that is not an address becomes a search with the chosen engine, the space encoded
        // as "+".
        browser.openUrl("red fox");
        assertEquals("https://www.bing.com/search?q=red+fox",
                Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());

        // A custom engine added in the editor is the one chosen.
        QuaralioSearchSettingsActivity adding = openSearchSettings(browser, "b");
        assertTrue(composerOf(adding).click("\u6dfb\u52a0\u641c\u7d22\u5f15\u64ce"));
        androidx.compose.runtime.Composer editor = composerOf(adding);
        // The name field is found by the text it shows before typing.
        field(editor.root, "\u641c\u7d22\u5f15\u64ce").type("Mine");
        // A template without %s is not saved.
        field(composerOf(adding).root, "https://www.baidu.com/s?wd=%s").type("https://find.example/");
        // Saving the template without %s leaves the screen open.
        assertTrue(composerOf(adding).click("\u4fdd\u5b58"));
        assertTrue(!adding.isFinishing());
        // The template field is found by the text typed into it just before.
        field(composerOf(adding).root, "https://find.example/").type("https://find.example/?k=%s");
        assertTrue(composerOf(adding).click("\u4fdd\u5b58"));
        assertTrue(adding.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(adding).getResultCode());
        browser.openUrl("owl");
        // The %s of the saved template is replaced by the query.
        assertEquals("https://find.example/?k=owl", Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());

        // Deleted through its dialog, it leaves the list and the choice goes back to the locale's engine.
        QuaralioSearchSettingsActivity deleting = openSearchSettings(browser, "Mi");
        assertTrue(composerOf(deleting).texts().contains("Mine"));
        // The delete click only opens a dialog, so the engine stays listed until the confirm
        // click.
        assertTrue(composerOf(deleting).click("zx_ic_delete"));
        assertTrue(composerOf(deleting).texts().contains("Mine"));
        assertTrue(composerOf(deleting).click("\u786e\u8ba4"));
        assertTrue(!composerOf(deleting).texts().contains("Mine"));
        // The stored custom engine list is read back from the settings, not only from the screen.
        assertTrue(search.SearchEngines.parseCustomEngines(deleting.getSettings().customSearchEngines.get()).isEmpty());
        browser.openUrl("owl");
        assertEquals("https://www.google.com/search?q=owl", Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void savedHomeAddressIsWhatTheBrowserOpens() {
        info.syvara.einkbro.activity.QuaralioHomeSettingsActivity cancelled = Robolectric.buildActivity(
                info.syvara.einkbro.activity.QuaralioHomeSettingsActivity.class).setup().get();
        composerOf(cancelled).root.findField().type("https://elsewhere.example/");
        // Cancel finishes the screen without storing the typed address.
        assertTrue(composerOf(cancelled).click("Cancel"));
        assertTrue(cancelled.isFinishing());
        assertEquals(aiprovider.serializers.AppSettings2.DEFAULT_HOME_URL, cancelled.getSettings().getHomeUrl());

        info.syvara.einkbro.activity.QuaralioHomeSettingsActivity settings = Robolectric.buildActivity(
                info.syvara.einkbro.activity.QuaralioHomeSettingsActivity.class).setup().get();
        composerOf(settings).root.findField().type("https://start.example/");
        assertTrue(composerOf(settings).click("\u4fdd\u5b58"));
        assertTrue(settings.isFinishing());
        // A browser started without an intent loads the saved home address.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertEquals("https://start.example/", Shadows.shadowOf(browser.getCurrentWebView()).getLastLoadedUrl());
    }

    @Test
    public void chosenLanguageIsStoredAndBecomesTheLocale() {
        // The click changes the JVM-wide default locale, so the old one is put back in finally to
        // keep it from reaching later tests.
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
