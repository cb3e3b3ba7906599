/*
 * Runs one capture request across the frames registered with a web view, on the main thread.
 * requestCapture cancels any earlier request, builds a NavigationRecord with a random request id
 * and a 2500 ms deadline, sends a capture message to each registered frame, asks the page to
 * announce itself, and posts a timeout task for 800 ms later. As frame answers arrive, tryComplete
 * waits until every frame has answered, then either ends the request through finishCapture or
 * passes it to handleResult. handleResult checks the chosen frame against the entry kept in
 * frameRegistry and posts the follow-up task. pendingCapture marks the one request in flight, and
 * every path compares it by identity, so answers for an older record are ignored.
 */
package app.flash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import info.syvara.einkbro.activity.BrowserActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.ValueSupplier;
import app.call.CallState;
import app.capture.CaptureHandle;
import app.dispatch.DispatchLambda;
import app.download.TaskRunnable;
import app.reader.ui2.MethodReference;
import app.reader.ui2.SwitchLambda;
import app.storage.DomainDao;
import app.throttle.ThrottleEvent;

public final class FlashCaptureManager {
    /**
     * Raised by reset; sendMessage only sends while a record's version still equals this value, so
     * a reset makes every in-flight record stale.
     */
    public volatile long generation;
    /**
     * Raised by each cancelPending; requestCapture passes the value it has after that cancel to
     * the timeout task.
     */
    public long sequence;
    /**
     * The only request in flight, or null; records are compared by identity, never by request id.
     */
    public NavigationRecord pendingCapture;
    public CaptureHandle activeCapture;
    public boolean enabled;
    public boolean destroyed;
    public boolean paused;
    public String lastUrl;
    public final BrowserWebView webView;
    public final Handler handler;
    public final CallState frameRegistry;
    /**
     * Keyed by a frame's identity object; sendMessage also requires the stored record to be the
     * very instance it was given.
     */
    public final IdentityHashMap frames;
    /**
     * Cleared whenever a request ends or is validated; removeFrame drops the entries whose request
     * is the removed frame.
     */
    public final LinkedHashMap pendingResponses;
    public final RequestCache requestCache;
    public final DomainDao requestStore;
    public final DocumentTracker scheduler;

    /**
     * The handler uses the main looper, so timeouts and result tasks run on the UI thread.
     * frameRegistry keeps only a weak reference to the view, and handleResult refuses to validate
     * once that reference is cleared.
     */
    public FlashCaptureManager(BrowserWebView webView) {
        this.webView = webView;
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);
        ValueSupplier clock = new ValueSupplier(25);
        CallState state = new CallState();
        state.call = clock;
        state.throttleRate = new WeakReference<>(webView);
        state.pending = new LinkedHashMap<>();
        frameRegistry = state;
        frames = new IdentityHashMap<>();
        pendingResponses = new LinkedHashMap<>();
        requestCache = new RequestCache(64, 32);
        MethodReference nowReference = new MethodReference(0, this, FlashCaptureManager.class, "now", "now()J", 0, 26);
        DomainDao store = new DomainDao(0);
        store.clock = nowReference;
        store.entries = new LinkedHashMap<>();
        requestStore = store;
        DispatchLambda dispatch = new DispatchLambda(27, this);
        CaptureManagerLambda first = new CaptureManagerLambda(this, 0);
        CaptureManagerLambda second = new CaptureManagerLambda(this, 1);
        scheduler = new DocumentTracker(dispatch, first, second);
    }

    /**
     * With allowPartial false, the scheduler's generation is raised and its pending document
     * dropped, as in invalidate. When capture is off, not allowed, JavaScript is disabled or the
     * URL is null or empty, done is called at once with b5.w_2.g and nothing is sent.
     */
    public final void requestCapture(p5.c_2 done, boolean allowPartial) {
        if (!allowPartial) {
            DocumentTracker scheduler = this.scheduler;
            scheduler.generation += 1L;
            scheduler.pendingDocument = null;
        }
        // Cancelling first removes the earlier record and its timeout before a new one starts, and
        // it raises sequence, so the value read below already belongs to this request.
        cancelPending();
        String url = this.webView.getUrl();
        if (this.enabled && isCaptureAllowed() && this.webView.getSettings().getJavaScriptEnabled() && url != null && url.length() != 0) {
            long sequence = this.sequence;
            String requestId = UUID.randomUUID().toString();
            long version = this.generation;
            // elapsedRealtime is monotonic, so changing the wall clock cannot stretch or cut the
            // 2500 ms window that handleResult checks.
            long deadline = SystemClock.elapsedRealtime() + 2500;
            NavigationRecord navigationRecord = new NavigationRecord(requestId, version, url, deadline, null, null, allowPartial);
            this.pendingCapture = navigationRecord;
            Collection collection = this.frames.values();
            for (CaptureRecord record : (List<CaptureRecord>) b5.o_2.O0((Iterable) collection)) {
                // Partial requests are sent as "auto-capture" and full ones as "capture", so a
                // frame can tell the two apart.
                sendMessage(record, navigationRecord, allowPartial ? "auto-capture" : "capture");
            }
            // The optional chaining makes this call do nothing when the page defines no provider
            // object or no announce function.
            this.webView.evaluateJavascript("window.__quaralioFlashProviderV1?.announce?.();", null);
            // Give the frames time to answer before the capture is resolved
            CaptureTimeoutTask timeoutTask = new CaptureTimeoutTask(this, navigationRecord, allowPartial, done, sequence);
            // cancelPending removes every callback on this handler, so a newer request or a reset
            // also drops this timeout.
            this.handler.postDelayed(timeoutTask, 800L);
            return;
        }
        done.k(b5.w_2.g);
    }

    public final void handleResult(NavigationRecord navigationRecord, RequestBundle requestBundle, FrameContext state) {
        // A result for a replaced record, or one that arrives at or after the deadline (for
        // example at start plus 2600 ms against start plus 2500), ends the request; finishCapture
        // returns at once if the record is no longer pending.
        if (navigationRecord != this.pendingCapture || SystemClock.elapsedRealtime() >= navigationRecord.deadlineMillis) {
            finishCapture(navigationRecord);
            return;
        }
        PageLabel selection = requestBundle.choice;
        CallState state2 = this.frameRegistry;
        // lastEvent is cleared before checking, so a failed check leaves no event behind.
        state2.lastEvent = null;
        LinkedHashMap pending = (LinkedHashMap) state2.pending;
        Set entrySet = pending.entrySet();
        b5.u_2.Z((Iterable) entrySet, new SwitchLambda(15, state2));
        // The chosen entry is taken out whether or not the check passes, so each entry can be used
        // only once.
        FrameRecord remove = (FrameRecord) pending.remove(selection.key);
        ThrottleEvent validated = null;
        if (remove != null && !state2.finished && ((WeakReference) state2.throttleRate).get() != null && CallState.canReuse(state)) {
            FrameContext context = remove.context;
            // The stored context must match the answering frame on frame identity (compared by
            // reference), parent URL, main flag and player, with trustedOrigin and topUrl compared
            // through q5.j_2.a.
            if (context.frameIdentity == state.frameIdentity && context.parentUrl.equals(state.parentUrl) && q5.j_2.a(context.trustedOrigin, state.trustedOrigin) && q5.j_2.a(context.topUrl, state.topUrl) && context.main == state.main && context.player.equals(state.player)) {
                // The validated event expires 2500 after the registry clock's current value.
                validated = new ThrottleEvent(state, ((Number) ((ValueSupplier) state2.call).create()).longValue() + 2500);
                state2.lastEvent = validated;
            }
        }
        if (validated == null) {
            finishCapture(navigationRecord);
            return;
        }
        // Clearing pendingCapture first makes later answers for this record fail the check at the
        // top of handleResult, and makes finishCapture ignore it.
        this.pendingCapture = null;
        this.pendingResponses.clear();
        CaptureHandle source = navigationRecord.source;
        if (source == null) {
            return;
        }
        this.activeCapture = source;
        // activeCapture stays set while the posted task waits, so cancelPending can still claim
        // the source.
        this.handler.post(new TaskRunnable(this, source, navigationRecord, validated, 6));
    }

    /**
     * Only the current record is ended; the source's factory runs only when claim() returns true.
     */
    public final void finishCapture(NavigationRecord navigationRecord) {
        if (this.pendingCapture != navigationRecord) {
            return;
        }
        this.pendingCapture = null;
        this.pendingResponses.clear();
        this.frameRegistry.reset();
        CaptureHandle source = navigationRecord.source;
        if (source != null && source.claim()) {
            ((p5.a_2) source.factory).d();
        }
    }

    /**
     * Called as answers arrive; it returns quietly until the chosen entry, its frame context and
     * every frame's facts are present, so a later answer can complete the request.
     */
    public final void tryComplete(NavigationRecord navigationRecord) {
        RequestBundle entry = navigationRecord.entry;
        if (entry == null) {
            return;
        }
        FrameContext state = navigationRecord.state;
        if (state == null) {
            return;
        }
        Collection collection = this.frames.values();
        List records = b5.o_2.O0((Iterable) collection);
        // While paused, nothing completes, even when every frame has answered.
        if (this.paused) {
            return;
        }
        IdentityHashMap seenValues = navigationRecord.seenValues;
        // Every known frame has to have answered first
        if (!records.isEmpty()) {
            for (CaptureRecord record : (List<CaptureRecord>) records) {
                // A frame counts as answered only when it is in both seenKeys and seenValues; with
                // no frames registered the loop is skipped.
                if (navigationRecord.seenKeys.contains(record) && seenValues.containsKey(record)) {
                    continue;
                }
                return;
            }
        }
        VisualFacts visualFacts = (VisualFacts) seenValues.get(entry.request);
        if (visualFacts == null) {
            return;
        }
        ArrayList facts = new ArrayList<>(b5.q_2.U(records, 10));
        Iterator iterator = records.iterator();
        while (iterator.hasNext()) {
            Object value = seenValues.get((CaptureRecord) iterator.next());
            facts.add((VisualFacts) value);
        }
        // The facts of all frames, in the same order as records, are checked together with the
        // chosen frame's facts; when app.util2.F_2.A rejects them the request ends with no result.
        if (!app.util2.F_2.A(facts, visualFacts)) {
            finishCapture(navigationRecord);
            return;
        }
        handleResult(navigationRecord, entry, state);
    }

    public final void reset() {
        // Raising the generation makes every record created before now stale for sendMessage.
        this.generation += 1L;
        invalidate();
        this.frames.clear();
        this.paused = false;
        DomainDao store = this.requestStore;
        // The store's entries are cleared while holding the store's own monitor.
        synchronized (store) {
            ((LinkedHashMap) store.entries).clear();
        }
    }

    public final boolean sendMessage(CaptureRecord captureRecord, NavigationRecord navigationRecord, String str) {
        try {
            // Sends only while not destroyed, while this record is still the pending one from the
            // current generation, and while the frame is still registered with this exact record.
            if (!this.destroyed && this.pendingCapture == navigationRecord && this.generation == navigationRecord.version && this.frames.get(captureRecord.frameId) == captureRecord) {
                JSONObject message = new JSONObject().put("type", str).put("request", navigationRecord.requestId).put("document", captureRecord.document);
                Object obj;
                try {
                    captureRecord.frameId.a(message.toString());
                    obj = Boolean.TRUE;
                } catch (Throwable th) {
                    // A throw from the frame's send is kept as a failure value, so the method
                    // returns false rather than propagating it.
                    obj = kotlin.ResultKt.createFailure(th);
                }
                Boolean bool = Boolean.FALSE;
                return (Boolean) (obj instanceof kotlin.Result.Failure ? bool : obj);
            }
            return false;
        } catch (Throwable thrown) {
            // The outer catch rethrows anything else unchanged, such as a JSONException from put,
            // without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Removes every trace of the frame: its map entry, its queued responses, its registry entries
     * and a lastEvent tied to it. It then ends the pending request if that request's chosen answer
     * came from this frame.
     */
    public final void removeFrame(CaptureRecord captureRecord) {
        IdentityHashMap frames = this.frames;
        p2.f_2 frameIdentity = captureRecord.frameId;
        frames.remove(frameIdentity);
        Iterator iterator = this.pendingResponses.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((RequestBundle) entry.getValue()).request == captureRecord) {
                iterator.remove();
            }
        }
        CallState state = this.frameRegistry;
        Iterator iterator1 = ((LinkedHashMap) state.pending).entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator1.next();
            if (((FrameRecord) entry.getValue()).context.frameIdentity == frameIdentity) {
                iterator1.remove();
            }
        }
        ThrottleEvent event = (ThrottleEvent) state.lastEvent;
        FrameContext context;
        p2.f_2 eventFrame;
        if (event != null && (context = (FrameContext) event.context) != null) {
            eventFrame = context.frameIdentity;
        } else {
            eventFrame = null;
        }
        // Frames are compared by reference here, as in the other checks in this class.
        if (eventFrame == frameIdentity) {
            state.lastEvent = null;
        }
        NavigationRecord navigationRecord = this.pendingCapture;
        if (navigationRecord == null) {
            return;
        }
        RequestBundle entry = navigationRecord.entry;
        if ((entry != null ? entry.request : null) == captureRecord) {
            finishCapture(navigationRecord);
        }
    }

    /**
     * Same steps as the start of a full capture request, without starting a new one.
     */
    public final void invalidate() {
        DocumentTracker scheduler = this.scheduler;
        scheduler.generation += 1L;
        scheduler.pendingDocument = null;
        cancelPending();
    }

    public final void cancelPending() {
        // Passing null removes every callback and message posted to this handler, including
        // timeouts and posted result tasks.
        this.handler.removeCallbacksAndMessages(null);
        this.sequence += 1L;
        NavigationRecord navigationRecord = this.pendingCapture;
        if (navigationRecord != null) {
            CaptureHandle source = navigationRecord.source;
            if (source != null) {
                // The pending source is claimed without running its factory, unlike in
                // finishCapture.
                source.claim();
            }
        }
        this.pendingCapture = null;
        CaptureHandle activeCapture = this.activeCapture;
        if (activeCapture != null) {
            activeCapture.claim();
        }
        this.activeCapture = null;
        this.pendingResponses.clear();
        this.frameRegistry.reset();
    }

    // Only the current tab of a resumed BrowserActivity may capture
    public final boolean isCaptureAllowed() {
        Context context = this.webView.getContext();
        BrowserActivity browserActivity = null;
        if (context instanceof BrowserActivity) {
            browserActivity = (BrowserActivity) context;
        }
        // RESUMED is the highest lifecycle state, so compareTo(RESUMED) >= 0 holds only while the
        // activity is resumed.
        return browserActivity != null && !this.destroyed && this.webView.ready && this.webView.isAttachedToWindow() && !browserActivity.isFinishing() && !browserActivity.isDestroyed() && browserActivity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0 && browserActivity.browserState.hasActiveTab() && browserActivity.browserState.currentWebView() == this.webView;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure this cast does nothing at runtime; the RuntimeException return type
        // lets callers write throw rethrow(t), and the method never returns normally.
        throw (T) thrown;
    }
}
