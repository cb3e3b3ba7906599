/*
 * These tests run the browser's WebView subclass under Robolectric. The engine's side is played by
 * calling the WebViewClient and the script callback that the shadow WebView recorded. The tests
 * cover what a finished page sets and runs, script callbacks that answer only once and get null
 * after destroy, and handing a lost renderer to a handler. They also check which finished pages
 * reach the history store and the order in which site, desktop and custom settings pick the user
 * agent. Settings and history come from the Koin container, so changes made in one test are
 * visible to any other code that reads them.
 */
package app.browser.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowserWebViewTest {
    /**
     * Every value passed to collect is appended here in order, so tests can check both how many
     * script results arrived and which of them were null.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * The method reference turns received.add into a ValueCallback, and each evaluateJavascript
     * call in a test reuses it.
     */
    private final ValueCallback<String> collect = received::add;

    @Test
    public void loadedPageIsRecordedAndFinishedActionRuns() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        // A one-element array serves as a mutable counter because the lambda may only capture
        // effectively final locals.
        int[] finished = {0};
        view.setOnPageFinishedAction(() -> ++finished[0]);
        // Two loads before any finish: after the finish, the first URL is reported as the initial
        // one and the second as the current one.
        view.loadUrl("https://example.com/first");
        view.loadUrl("https://example.com/second");
        ShadowWebView shadow = Shadows.shadowOf(view);
        assertEquals("https://example.com/second", shadow.getLastLoadedUrl());
        // The shadow hands back the client the view installed, so calling onPageFinished on it
        // acts as the engine finishing the page.
        shadow.getWebViewClient().onPageFinished(view, "https://example.com/second");
        assertEquals(1, finished[0]);
        assertTrue(view.ready);
        assertEquals("https://example.com/second", view.getAlbumUrl());
        assertEquals("https://example.com/first", view.getInitAlbumUrl());
    }

    @Test
    public void scriptResultIsReportedOnceAndDestroyAnswersWaitingScripts() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        ShadowWebView shadow = Shadows.shadowOf(view);
        view.evaluateJavascript("document.title", collect);
        // The shadow returns the callback the view passed to the engine, which is not necessarily
        // collect. Answering it twice shows what the view forwards.
        ValueCallback<String> engine = shadow.getLastEvaluatedJavascriptCallback();
        engine.onReceiveValue("\"Title\"");
        engine.onReceiveValue("\"again\"");
        // Only the first answer reached collect and the second was dropped, so each script gets
        // exactly one result.
        assertEquals(List.of("\"Title\""), received);

        // slow() is never answered by the engine. destroy() supplies the outstanding answer as
        // null, which makes received grow to two entries.
        view.evaluateJavascript("slow()", collect);
        view.destroy();
        assertEquals(2, received.size());
        assertNull(received.get(1));
        // Once the view is destroyed, a new evaluation is answered straight away with null.
        view.evaluateJavascript("late()", collect);
        assertEquals(3, received.size());
        assertNull(received.get(2));
    }

    @Test
    public void deadRendererHandsTheViewOnAndDestroysIt() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        // With no handler set, rendererGone reports false.
        assertEquals(false, view.rendererGone());
        List<BrowserWebView> gone = new ArrayList<>();
        // Once a handler is set, rendererGone returns true, passes the view itself to the handler
        // and leaves the view marked destroyed.
        view.setOnRendererGone(v -> gone.add(v));
        assertTrue(view.rendererGone());
        assertEquals(List.of(view), gone);
        assertTrue(view.destroyed);
    }

    /**
     * Polls the shared history store up to 100 times at 20 ms each, about two seconds, stopping as
     * soon as it holds at least count records. It then returns whatever is there, so a short list
     * fails the caller's size assertion instead of throwing here.
     */
    private static java.util.List<app.storage.TimestampedEntry> historyWhenWritten(int count) throws Exception {
        app.storage.ReaderPrefsState history = org.koin.java.KoinJavaComponent.get(app.storage.ReaderPrefsState.class);
        for (int i = 0; i < 100 && history.getAllRecords().size() < count; i++) Thread.sleep(20);
        return history.getAllRecords();
    }

    @Test
    public void finishedPageLandsInTheHistoryAndTheAddressBarSuggestsIt() throws Exception {
        // A full activity is set up with a MAIN intent, so its address bar and current web view
        // are real.
        info.syvara.einkbro.activity.BrowserActivity activity = org.robolectric.Robolectric.buildActivity(
                info.syvara.einkbro.activity.BrowserActivity.class, new android.content.Intent(android.content.Intent.ACTION_MAIN)).setup().get();
        android.widget.EditText field = info.syvara.einkbro.activity.BrowserActivityTest.addressField(activity);
        // A bare host and path with no scheme is submitted through the search editor action. It
        // loads into the current web view.
        field.setText("cats.example/home");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        BrowserWebView page = activity.getCurrentWebView();
        // Finishing the page with its https URL is what writes the history row checked next.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, "https://cats.example/home");
        List<app.storage.TimestampedEntry> rows = historyWhenWritten(1);
        assertEquals(1, rows.size());
        assertEquals("https://cats.example/home", rows.get(0).url);

        // Typing a prefix of the stored host should make the address bar's suggestion list show
        // the visited URL.
        info.syvara.einkbro.activity.BrowserActivityTest.addressField(activity).setText("cats");
        androidx.compose.runtime.Composer list = activity.chromeController().getSearchBarView().getComposer();
        // Up to 250 rounds of 20 ms, idling the main looper each time so queued work gets to run
        // before the list's texts are read again.
        for (int i = 0; i < 250 && !list.texts().contains("https://cats.example/home"); i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertTrue(list.texts().contains("https://cats.example/home"));
    }

    @Test
    public void incognitoVisitsAndPagesThatAreNoWebPagesAreNotRecorded() throws Exception {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        // Four finishes are tried. Only the last should be recorded: about:blank is not a web
        // page, the next two are incognito, first on the view and then in the app settings.
        view.pageFinished("about:blank");
        view.incognito = true;
        view.pageFinished("https://secret.example/");
        view.incognito = false;
        // The app-wide incognito setting suppresses recording even though the view's own incognito
        // flag is false.
        org.koin.java.KoinJavaComponent.<aiprovider.serializers.AppSettings2>get(aiprovider.serializers.AppSettings2.class).setIncognito(true);
        view.pageFinished("https://private.example/");
        org.koin.java.KoinJavaComponent.<aiprovider.serializers.AppSettings2>get(aiprovider.serializers.AppSettings2.class).setIncognito(false);
        view.pageFinished("https://open.example/");
        // The writes run one after another, so a wrongly recorded visit would be there first.
        List<app.storage.TimestampedEntry> rows = historyWhenWritten(1);
        assertEquals(1, rows.size());
        assertEquals("https://open.example/", rows.get(0).url);
        // The stored title is the URL here.
        assertEquals("https://open.example/", rows.get(0).title);
    }

    /**
     * Returns the shared AppSettings2 instance from Koin. Changes made through it are seen by
     * every view.
     */
    private static aiprovider.serializers.AppSettings2 settings() {
        return org.koin.java.KoinJavaComponent.get(aiprovider.serializers.AppSettings2.class);
    }

    @Test
    public void theBrowsersDesktopModeReachesThePageAndAReloadTakesTheNewChoice() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        // The default agent is captured before any setting changes, and later checks are made
        // against it.
        String phone = view.getSettings().getUserAgentString();
        settings().appSettings.setDesktopMode(true);
        // The desktop choice takes effect on the next load. The agent becomes the default with "
        // Mobile" removed.
        view.loadUrl("https://news.example/");
        assertEquals(phone.replace(" Mobile", ""), view.getSettings().getUserAgentString());
        settings().appSettings.setDesktopMode(false);
        // reload re-reads the setting, so the agent returns to the default.
        view.reload();
        assertEquals(phone, view.getSettings().getUserAgentString());
    }

    @Test
    public void aSitesOwnAgentOrChoiceComesBeforeTheBrowsersAndDesktopBeforeACustomAgent() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        String phone = view.getSettings().getUserAgentString();
        aiprovider.serializers.AppSettings browser = settings().appSettings;
        browser.setCustomUserAgent("Custom/1");
        browser.customUserAgentEnabled.set(true);
        view.loadUrl("https://plain.example/");
        // With a custom agent enabled and desktop mode off, the custom string is used as is.
        assertEquals("Custom/1", view.getSettings().getUserAgentString());
        browser.setDesktopMode(true);
        // With desktop mode on as well, the desktop agent wins over the custom one.
        view.loadUrl("https://plain.example/");
        assertEquals(phone.replace(" Mobile", ""), view.getSettings().getUserAgentString());

        // A site entry for phone.example with false as its last argument makes that host load with
        // the default phone agent, even though desktop mode is on.
        settings().updateSiteSettings("phone.example", new app.storage.SettingsUpdate(null, null, null, null, "", null, false));
        view.loadUrl("https://phone.example/a");
        assertEquals(phone, view.getSettings().getUserAgentString());
        // A site entry carrying its own agent string makes that exact string the agent for
        // own.example.
        settings().updateSiteSettings("own.example", new app.storage.SettingsUpdate(null, null, null, null, "", "Site/1", false));
        view.loadUrl("https://own.example/a");
        assertEquals("Site/1", view.getSettings().getUserAgentString());
    }
}
