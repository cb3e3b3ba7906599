/*
 * Checks the exchange between PinchController and the page. The controller injects begin, gesture,
 * release and dispose scripts into a BrowserWebView and reads the page's JSON answers through the
 * callbacks that ShadowWebView records. Tests set controller fields by hand to reach a mid-gesture
 * state, answer the last evaluated script, and let the main looper run posted frames. A sequence
 * value ties each callback and frame to one pinch, so answers from before a reset or dispose are
 * ignored.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.browser.callbacks.BrowserWebView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PinchControllerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BrowserWebView view = new BrowserWebView(activity);
    private final ShadowWebView page = shadowOf(view);
    private final PinchController pinch = new PinchController(view);

    /** The page answers the script that was run last. */
    private void answer(String json) {
        // Only the callback of the latest evaluateJavascript call receives this answer.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(json);
    }

    @Before
    public void showPage() {
        // Frames are posted on the view's animation, which runs once the view is on screen.
        activity.setContentView(view);
    }

    private void startPinch(String token) {
        // The fields describe a pinch already under way: ratio 2 and a move from x 100 to x 130,
        // with begin still waiting to be sent.
        pinch.documentToken = token;
        pinch.beginPending = true;
        pinch.gestureActive = true;
        pinch.ratio = 2.0F;
        pinch.fromX = 100;
        pinch.toX = 130;
        // Begin is tagged with the current sequence so its answer is matched to this pinch.
        pinch.injectBegin(pinch.sequence.value);
    }

    @Test
    public void aPinchThatThePageAcceptsIsDrawnByThePage() {
        startPinch("doc-1");
        String begin = page.getLastEvaluatedJavascript();
        assertTrue(begin.contains("window.__quaralioLivePagePinchV1 = {"));
        // The begin script returns null unless the page's document token still equals doc-1.
        assertTrue(begin.contains("if(window.__quaralioPinchDocumentV1!==\"doc-1\")return null;"));
        assertTrue(begin.contains("begin?.(\"doc-1\")"));

        // evaluateJavascript reports a string result as JSON, so this answer is a JSON string that
        // holds JSON, and it is still parsed.
        answer("\"{\\\"accepted\\\":true,\\\"scale\\\":1.5}\"");
        assertEquals("doc-1", pinch.gestureToken);
        assertEquals(1.5, pinch.lastScale, 0.0);

        // After 50 ms of looper time a frame sends the pending ratio 2 as a gesture, and the ratio
        // goes back to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        String gesture = page.getLastEvaluatedJavascript();
        assertTrue(gesture.contains("gesture?.({\"token\":\"doc-1\",\"ratio\":2"));
        assertEquals(1.0F, pinch.ratio, 0.0F);

        // A plain JSON object answer is accepted as well, and animation has stopped.
        answer("{\"accepted\":true,\"scale\":3}");
        assertEquals(3.0, pinch.lastScale, 0.0);
        assertFalse(pinch.animating);
    }

    @Test
    public void aRefusedPinchOnAPageThatCannotZoomEnds() {
        startPinch("doc-2");
        // A refusal clears the gesture token and ends the gesture.
        answer("{\"accepted\":false}");
        assertNull(pinch.gestureToken);
        assertFalse(pinch.gestureActive);
    }

    @Test
    public void answersAndFramesOfAnEarlierPinchAreDropped() {
        startPinch("doc-3");
        // Keeps the begin callback so it can still answer after the reset.
        android.webkit.ValueCallback<String> beginReply = page.getLastEvaluatedJavascriptCallback();
        pinch.reset();
        // The reset released the old document's page pinch.
        assertTrue(page.getLastEvaluatedJavascript().contains("release?.(\"doc-3\")"));
        // The late answer belongs to the old sequence, so no gesture starts.
        beginReply.onReceiveValue("{\"accepted\":true,\"scale\":2}");
        assertNull(pinch.gestureToken);

        pinch.gestureActive = true;
        pinch.animating = false;
        // A frame tagged with the previous sequence and doc-3 runs while a gesture looks active,
        // and the last script still releases doc-3.
        new TokenRunnable(pinch, pinch.sequence.value - 1, "doc-3").run();
        assertTrue(page.getLastEvaluatedJavascript().contains("release?.(\"doc-3\")"));
    }

    @Test
    public void theDocumentTokenIsReadFromThePageAndStartsAWaitingPinch() {
        pinch.beginPending = true;
        // A result for the current sequence stores the token and, because begin is waiting, sends
        // begin at once.
        new ScriptResultCallback(pinch, pinch.sequence.value, 0).onReceiveValue("\"doc-4\"");
        assertEquals("doc-4", pinch.documentToken);
        assertFalse(pinch.beginPending);
        assertTrue(page.getLastEvaluatedJavascript().contains("begin?.(\"doc-4\")"));

        // A null result clears the token.
        new ScriptResultCallback(pinch, pinch.sequence.value, 0).onReceiveValue("null");
        assertNull(pinch.documentToken);
    }

    @Test
    public void disposingTearsThePageSideDown() {
        pinch.documentToken = "doc-5";
        long sequence = pinch.sequence.value;
        // dispose sends dispose for the token and moves the sequence on by one.
        pinch.dispose(false);
        assertTrue(page.getLastEvaluatedJavascript().contains("dispose?.(\"doc-5\")"));
        assertEquals(sequence + 1, pinch.sequence.value);
        pinch.beginPending = true;
        // A begin for the old sequence is ignored, so beginPending stays set.
        pinch.injectBegin(sequence);
        assertTrue(pinch.beginPending);
    }
}
