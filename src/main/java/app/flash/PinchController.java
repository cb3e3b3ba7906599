/*
 * The fields hold the gesture in flight (start and end points and an accumulated ratio), the page
 * document token, and flags for begin, release, animation and disposal. injectBegin starts the
 * page side, scheduleFrame queues animation frames, sendGesture applies the accumulated change,
 * and releaseIfIdle ends things once idle. reset and dispose advance sequence, so a step that
 * still holds an older expected value, as injectBegin checks, does nothing. runScript and
 * injectBegin wrap their scripts in a check of the page's document marker.
 */
package app.flash;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.json.JSONObject;
import org.json.JSONTokener;

import app.browser.callbacks.BrowserWebView;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Result;
import counters.SequenceCounter;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import tasks.Cancellable;

// Drives native pinch gestures for a page, either through the page's live pinch script or through the
// WebView's own zoom. Page calls are guarded by a per-document token so they never reach another page.
public final class PinchController {
    public float fromX;
    public float fromY;
    public float toX;
    public float toY;
    public boolean gestureActive;
    public boolean animating;
    public boolean disposed;
    public boolean pinchEnabled;
    public boolean pendingRelease;
    /**
     * Token that scheduleFrame requires; with it null, no frame is queued.
     */
    public String gestureToken;
    /**
     * Token compared with the page's __quaralioPinchDocumentV1 marker before any guarded script
     * acts.
     */
    public String documentToken;
    public boolean beginPending;
    public boolean usesNativeZoom;
    public boolean finished;
    public long generation;
    public Cancellable cancelTask;
    public final BrowserWebView webView;
    public final FlashPauseScript paused;

    // Bumped to invalidate callbacks that were posted for an earlier gesture or document.
    public final SequenceCounter sequence;

    public final PinchState state;
    /**
     * Zoom factor accumulated since the last send; it goes back to 1 after each sendGesture, so
     * each send carries only the change since the previous one.
     */
    public float ratio;
    public int activePointerId;
    public final MotionEvent.PointerProperties pointerProperties;
    public final MotionEvent.PointerCoords pointerCoords;
    public double lastScale;
    /**
     * Built once on first use and prepended to every begin script in injectBegin.
     */
    public final Lazy beginScript;
    /**
     * Defines a per-document marker from the time and a random number, only if absent and as
     * non-configurable, so it stays fixed for the life of that document.
     */
    public final String installScript;

    public PinchController(BrowserWebView webView) {
        this.webView = webView;
        paused = new FlashPauseScript();
        sequence = new SequenceCounter();
        state = new PinchState();
        ratio = 1.0F;
        // -1 means no pointer is being tracked.
        activePointerId = -1;
        pointerProperties = new MotionEvent.PointerProperties();
        pointerCoords = new MotionEvent.PointerCoords();
        lastScale = 1.0;
        beginScript = android.support.v4.media.session.b_2.G(new LazyProvider(0, this)::create);
        installScript =
                "if(!window.__quaralioPinchDocumentV1)Object.defineProperty(window,'__quaralioPinchDocumentV1',"
                        + "{value:String(Date.now())+':'+String(Math.random()),configurable:false});";
    }

    /**
     * Snapshots every pointer of the event, by index 0 to count minus 1, as position plus pointer
     * id.
     */
    public static ArrayList collectPointers(MotionEvent event) {
        IntRange indices = RangesKt.until(0, event.getPointerCount());
        int capacity = CollectionsKt.collectionSizeOrDefault(indices, 10);
        ArrayList pointers = new ArrayList<>(capacity);
        IntIterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            int pointerId = event.getPointerId(index);
            float x = event.getX(index);
            float y = event.getY(index);
            pointers.add(new PointerSample(x, y, pointerId));
        }
        return pointers;
    }

    // Parses an evaluateJavascript result, which may arrive as a JSON-encoded string of an object.
    public static JSONObject parseResult(String result) {
        Object none = null;
        Object parsed;
        try {
            // A null result is parsed as JSON null and yields null, as does any other non-object
            // value or a parse error. A top-level JSON string is parsed a second time as an
            // object: a result holding {"a":1} in quotes first tokenizes to a String, then becomes
            // that object.
            Object value = new JSONTokener(result == null ? "null" : result).nextValue();
            if (value instanceof String) {
                parsed = new JSONObject((String) value);
            } else if (value instanceof JSONObject) {
                parsed = (JSONObject) value;
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        return (JSONObject) (!(parsed instanceof Result.Failure) ? parsed : none);
    }

    // Hands the accumulated gesture to the page script, or applies it through native zoom.
    public final void sendGesture(String token, long expectedSequence) {
        try {
            // JSONObject.put declares the checked JSONException, which the catch below lets
            // escape.
            JSONObject payload = new JSONObject().put("token", token).put("ratio", Float.valueOf(this.ratio));
            BrowserWebView view = webView;
            JSONObject gesture = payload.put("width", view.getWidth()).put("height", view.getHeight())
                    .put("fromX", Float.valueOf(fromX)).put("fromY", Float.valueOf(fromY)).put("toX", Float.valueOf(toX))
                    .put("toY", Float.valueOf(toY));
            // The ratio is read and reset before it is applied, so later frames start a fresh
            // accumulation from 1.
            float appliedRatio = this.ratio;
            this.ratio = 1.0F;
            gestureActive = false;
            if (usesNativeZoom) {
                view.zoomBy(appliedRatio);
                // Pans by the start point minus the end point; e.g. fromX 100 and toX 60 scroll by
                // +40.
                view.scrollBy((int) (fromX - toX), (int) (fromY - toY));
                animating = false;
                if (gestureActive) {
                    scheduleFrame();
                    return;
                }
                releaseIfIdle();
                return;
            }
            // The gesture JSON is embedded as a literal argument. If the page has no pinch script,
            // the optional chaining yields undefined and the callback gets a null result.
            view.evaluateJavascript("JSON.stringify(window.__quaralioLivePagePinchV1?.gesture?.(" + gesture + "));",
                    new ScriptResultCallback(this, expectedSequence, 2));
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public final void injectBegin(long expectedSequence) {
        String token = documentToken;
        // Acts only with a document token present, a begin still pending and no reset or dispose
        // since the caller captured the sequence.
        if (token != null && beginPending && expectedSequence == sequence.value) {
            // Cleared before the script is sent, so a second call with the same sequence does
            // nothing.
            beginPending = false;
            // The page is told native pinch is active before the begin script runs.
            setNativePinch(token, true);
            String body = (String) beginScript.getValue() + "\nreturn JSON.stringify(window.__quaralioLivePagePinchV1?.begin?.("
                    + JSONObject.quote(token) + "));";
            // The guard returns null when the page now holds a different document marker, so the
            // begin call never reaches another document.
            String script = "(()=>{if(window.__quaralioPinchDocumentV1!==" + JSONObject.quote(token) + ")return null;" + body
                    + "})()";
            PinchResultCallback callback = new PinchResultCallback(this, expectedSequence, token);
            webView.evaluateJavascript(script, callback);
        }
    }

    // Tears down pinch state; when detached, the page and pending handles are left untouched.
    public final void dispose(boolean detached) {
        // generation and sequence both advance, so anything captured before disposal no longer
        // matches.
        disposed = true;
        generation += 1L;
        sequence.value += 1L;
        gestureActive = false;
        // Later bootstraps built from this FlashPauseScript report the unpaused state.
        paused.paused = false;
        if (!detached) {
            Cancellable task = this.cancelTask;
            if (task != null) {
                task.cancel();
            }
        }
        // The handle is dropped even when detached, where it was not cancelled.
        this.cancelTask = null;
        if (!detached) {
            webView.evaluateJavascript("window.__quaralioDisposeViewportZoomV1?.();", null);
        }
        if (!detached) {
            String token = documentToken;
            if (token != null) {
                runScript(token, "window.__quaralioLivePagePinchV1?.dispose?.(" + JSONObject.quote(token) + ");");
            }
        }
    }

    // Runs the script only while the page still carries the given document token.
    public final void runScript(String token, String body) {
        // JSONObject.quote turns the token into a valid JavaScript string literal for the
        // comparison.
        String script = "(()=>{if(window.__quaralioPinchDocumentV1!==" + JSONObject.quote(token) + ")return;" + body + "})()";
        webView.evaluateJavascript(script, null);
    }

    public final void releaseIfIdle() {
        // Release waits until no gesture is active and no frame is animating; the native branch of
        // sendGesture calls this again once it clears animating.
        if (pendingRelease && !gestureActive && !animating) {
            pendingRelease = false;
            String token = documentToken;
            if (token != null) {
                runScript(token, "window.__quaralioLivePagePinchV1?.release?.(" + JSONObject.quote(token) + ");");
                setNativePinch(token, false);
            }
        }
    }

    public final void reset() {
        String token = documentToken;
        // Advanced first, so frames and callbacks from before the reset are invalidated before the
        // tokens are cleared.
        sequence.value += 1L;
        PinchState state = this.state;
        state.pendingUrl = null;
        state.pendingScale = 0.0F;
        state.ready = false;
        gestureActive = false;
        animating = false;
        ratio = 1.0F;
        gestureToken = null;
        documentToken = null;
        usesNativeZoom = false;
        beginPending = false;
        pendingRelease = false;
        pinchEnabled = false;
        // Uses the token read before it was cleared, so the document that was pinching is told to
        // stop.
        if (token != null) {
            setNativePinch(token, false);
            runScript(token, "window.__quaralioLivePagePinchV1?.release?.(" + JSONObject.quote(token) + ");");
        }
    }

    public final void scheduleFrame() {
        String token = gestureToken;
        // At most one frame is queued at a time, since animating stays true until the frame path
        // clears it.
        if (token != null && !animating && !disposed && gestureActive) {
            animating = true;
            long expectedSequence = sequence.value;
            // The frame receives the current sequence and token, so it carries the state of the
            // moment it was posted.
            TokenRunnable frame = new TokenRunnable(this, expectedSequence, token);
            webView.postOnAnimation(frame);
        }
    }

    // Publishes the native pinch state to the page and to each of its frames.
    public final void setNativePinch(String token, boolean active) {
        // Each frame's postMessage is in its own try, so one frame that throws does not stop
        // messages to the rest.
        runScript(token, "window.__quaralioNativePinchActive=" + active
                + ";window.__quaralioFlashStageV1?.refresh?.();for(let i=0;i<window.frames.length;i++){try{window.frames[i].postMessage({__quaralioNativePinch:"
                + active + "},'*')}catch(_){}}");
    }

    /**
     * The generic cast is erased at run time, letting a checked exception pass unchecked; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
