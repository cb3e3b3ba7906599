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
    private final List<String> received = new ArrayList<>();
    private final ValueCallback<String> collect = received::add;

    @Test
    public void loadedPageIsRecordedAndFinishedActionRuns() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        int[] finished = {0};
        view.setOnPageFinishedAction(() -> ++finished[0]);
        view.loadUrl("https://example.com/first");
        view.loadUrl("https://example.com/second");
        ShadowWebView shadow = Shadows.shadowOf(view);
        assertEquals("https://example.com/second", shadow.getLastLoadedUrl());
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
        ValueCallback<String> engine = shadow.getLastEvaluatedJavascriptCallback();
        engine.onReceiveValue("\"Title\"");
        engine.onReceiveValue("\"again\"");
        assertEquals(List.of("\"Title\""), received);

        view.evaluateJavascript("slow()", collect);
        view.destroy();
        assertEquals(2, received.size());
        assertNull(received.get(1));
        view.evaluateJavascript("late()", collect);
        assertEquals(3, received.size());
        assertNull(received.get(2));
    }

    @Test
    public void deadRendererHandsTheViewOnAndDestroysIt() {
        BrowserWebView view = new BrowserWebView(RuntimeEnvironment.getApplication(), null);
        assertEquals(false, view.rendererGone());
        List<BrowserWebView> gone = new ArrayList<>();
        view.setOnRendererGone(v -> gone.add(v));
        assertTrue(view.rendererGone());
        assertEquals(List.of(view), gone);
        assertTrue(view.destroyed);
    }
}
