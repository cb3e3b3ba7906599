/*
 * Tests SearchPopupHost, the popup shown for text selected in a page. The activity's web view is
 * given the page's address, and because Robolectric's web view runs no scripts, HtmlUnit loads the
 * same HTML from the local server. Selections are made there through DOM ranges. startActionMode
 * makes the host evaluate a script on the web view; answerScript runs that script in HtmlUnit and
 * passes the JSON-quoted result to the web view's callback. selectInPage then sizes the popup by
 * hand and runs main looper tasks until it becomes visible, after which the tests check its items,
 * position and actions.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.sun.net.httpserver.HttpServer;

import org.htmlunit.BrowserVersion;
import org.htmlunit.StringWebResponse;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.browser.callbacks.BrowserWebView;
import info.syvara.einkbro.activity.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchPopupHostTest {
    /**
     * The paragraph text gives these offsets: "quick" spans 4 to 9 and "brown fox" spans 10 to 19.
     */
    private static final String PAGE = "<html><head><title>Fox</title></head><body><p id='p'>The quick brown fox</p></body></html>";

    private HttpServer server;
    private String url;
    private WebClient client;
    private HtmlPage page;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fox", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response once the body is written.
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/fox";
    }

    @After
    public void stop() {
        // client stays null if a test fails before loadPage.
        if (client != null) client.close();
        server.stop(0);
    }

    /** The page the web view shows, loaded in HtmlUnit from the same server, where its scripts run. */
    private HtmlPage loadPage(String address) throws Exception {
        String html;
        // The raw HTML is fetched from the same server that the web view was pointed at.
        try (InputStream in = new URL(address).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        client = new WebClient(BrowserVersion.CHROME);
        // The response carries the page's address, so the HtmlUnit page has the same location as
        // the web view's.
        return (HtmlPage) client.loadWebResponseInto(new StringWebResponse(html, new URL(address)), client.getCurrentWindow());
    }

    /** Answers the web view's last script from the HtmlUnit page, as the page's engine would (a JSON value). */
    private void answerScript(BrowserWebView webView) {
        ShadowWebView shadow = Shadows.shadowOf(webView);
        // String.valueOf turns a null result into the text null before it is quoted.
        Object result = page.executeJavaScript(shadow.getLastEvaluatedJavascript()).getJavaScriptResult();
        ValueCallback<String> callback = shadow.getLastEvaluatedJavascriptCallback();
        // quote wraps and escapes the text as a JSON string, for example "brown fox" in quotes,
        // the form evaluateJavascript passes to its callback.
        callback.onReceiveValue(JSONObject.quote(String.valueOf(result)));
    }

    private void select(int start, int end) {
        // Builds a range on the paragraph's text node from start to end and makes it the only
        // selection.
        page.executeJavaScript("var t=document.getElementById('p').firstChild, r=document.createRange();"
                + "r.setStart(t," + start + ");r.setEnd(t," + end + ");"
                + "window.getSelection().removeAllRanges();window.getSelection().addRange(r);");
    }

    private static final ActionMode.Callback SELECTION = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true lets the action mode start; the other methods do nothing.
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    /** Selects text in the page and lets the popup appear: the selection's action mode starts, the page answers the selection. */
    private SearchPopupHost selectInPage(BrowserActivity activity, int start, int end) {
        BrowserWebView webView = activity.getCurrentWebView();
        select(start, end);
        // A floating action mode, as a text selection in a web view starts.
        webView.startActionMode(SELECTION, ActionMode.TYPE_FLOATING);
        answerScript(webView);
        SearchPopupHost host = activity.getSearchPopupHost();
        // The stand-in composer lays nothing out: the popup gets the size its content would have.
        host.composeView.setMinimumWidth(300);
        host.composeView.setMinimumHeight(60);
        host.composeView.measure(0, 0);
        host.composeView.layout(0, 0, 300, 60);
        // At most 20 tasks are run, one at a time, stopping as soon as the popup is visible.
        for (int i = 0; i < 20 && host.composeView.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.shadowMainLooper().runOneTask();
        }
        return host;
    }

    @Test
    public void selectingTextInAPageShowsThePopupAndItsSearchSearchesTheSelection() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        assertEquals(url, Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl());
        page = loadPage(url);

        SearchPopupHost host = selectInPage(activity, 10, 19);
        assertEquals("brown fox", host.actionModeMenuViewModel.text.getValue());
        assertEquals(View.VISIBLE, host.composeView.getVisibility());
        // The popup lists these six items in this order.
        assertEquals(java.util.List.of("Copy", "Share text", "Select all", "Translate", "Search", "Find in page"),
                host.composeView.getComposer().texts());

        // Centred in the page frame, one 12 dp margin above its bottom.
        View frame = (View) host.composeView.getParent();
        float margin = android.content.res.Resources.getSystem().getDisplayMetrics().density * 12;
        // For example, a frame 480 wide gives x = (480 - 300) / 2 = 90.
        assertEquals((frame.getWidth() - 300) / 2f, host.composeView.getX(), 0.01f);
        // For example, a frame 800 high at density 1 gives y = 800 - 60 - 12 = 728.
        assertEquals(frame.getHeight() - 60 - margin, host.composeView.getY(), 0.01f);

        assertTrue(host.composeView.getComposer().click("Search"));
        assertEquals(2, activity.tabs.size());
        // The selection is URL-encoded into the query, with its space as a plus sign, and opens in
        // a new second tab.
        assertEquals("https://www.google.com/search?q=brown+fox",
                Shadows.shadowOf(activity.getCurrentWebView()).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, host.composeView.getVisibility());
    }

    @Test
    public void copyPutsTheSelectionOnTheClipboardAndClosesThePopup() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        page = loadPage(url);
        SearchPopupHost host = selectInPage(activity, 4, 9);
        assertTrue(host.composeView.getComposer().click("Copy"));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("quick", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, activity.tabs.size());
        assertEquals(View.INVISIBLE, host.composeView.getVisibility());
        // Copying also resets the menu title to NONE and opens no tab.
        assertEquals(app.reader.ActionItem.NONE, host.actionModeMenuViewModel.menuTitle.getValue());
        // The page's selection is cleared with the popup.
        assertEquals("window.getSelection().removeAllRanges()",
                Shadows.shadowOf(activity.getCurrentWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void thePopupKeepsClearOfAPanelThatCoversTheLowerPage() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        page = loadPage(url);
        // A panel across the page's width in its lower half, as a screen with a side panel frame has.
        android.widget.FrameLayout pageFrame = (android.widget.FrameLayout) activity.webContainer.getParent();
        View panel = activity.findViewById(com.quaralio.R.id.popup_frame);
        panel.setVisibility(View.VISIBLE);
        // The panel is half the frame's height less 10 and sits at the bottom, so its top lies
        // just below the middle; for example, in a frame 800 high the panel is 390 high with its
        // top at 410.
        panel.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                pageFrame.getHeight() / 2 - 10, android.view.Gravity.BOTTOM));
        ShadowLooper.idleMainLooper();
        SearchPopupHost host = selectInPage(activity, 4, 9);
        float margin = android.content.res.Resources.getSystem().getDisplayMetrics().density * 12;
        assertTrue(panel.getTop() >= pageFrame.getHeight() / 2);
        // The popup sits above the panel instead of the frame's bottom: 410 - 60 - 12 = 338 in
        // that example.
        assertEquals(panel.getTop() - 60 - margin, host.composeView.getY(), 0.01f);
    }

    @Test
    public void aSelectionThatArrivesAfterAnotherTabWasShownShowsNothing() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        page = loadPage(url);
        BrowserWebView webView = activity.getCurrentWebView();
        select(4, 9);
        webView.startActionMode(SELECTION, ActionMode.TYPE_FLOATING);
        SearchPopupHost host = activity.getSearchPopupHost();
        // While the page's answer is still pending, the host keeps a job.
        assertNotNull(host.job);
        // A new tab is shown before the answer arrives.
        activity.addTab(url);
        // The late answer is passed to the first web view's callback.
        answerScript(webView);
        assertEquals(null, host.composeView);
        assertEquals("", host.actionModeMenuViewModel.text.getValue());
        // The late answer shows no popup, clears the text and drops the job.
        assertEquals(null, host.job);
    }
}
