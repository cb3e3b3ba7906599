package app.flash;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;

import app.util2.ViewUtils;
import kotlin.jvm.functions.Function1;

/**
 * Settles one pending capture. While the NavigationRecord is still current, the task either posts
 * itself again until the record's deadline or gives the callback a list of PageLabel choices.
 * Without force, it offers every pending response. With force, it offers only the responses whose
 * recorded VisualFacts can merge with the full set of facts, and only when no frame is missing
 * from the record. After delivering, it posts a ClearExpiredTask carrying this task's timestamp 30
 * seconds later. A record that is no longer current is invalidated instead.
 */
public final class FlushTask implements Runnable {
    public final FlashCaptureManager owner;
    public final NavigationRecord entry;
    public final boolean force;
    public final Function1 callback;
    public final long timestamp;

    public FlushTask(FlashCaptureManager owner, NavigationRecord entry2, boolean force2, Function1 callback2, long timestamp2) {
        this.owner = owner;
        this.entry = entry2;
        this.force = force2;
        this.callback = callback2;
        this.timestamp = timestamp2;
    }

    @Override
    public final void run() {
        FlashCaptureManager owner = this.owner;
        // Acts only while all four hold: the record is still the owner's pending capture, its
        // version equals the owner's generation, the WebView URL equals the record's top URL, and
        // capture is allowed.
        if (owner.pendingCapture == this.entry && owner.generation == this.entry.version && q5.j_2.a(this.owner.webView.getUrl(), this.entry.topUrl) && this.owner.isCaptureAllowed()) {
            long deadline = this.entry.deadlineMillis;
            this.owner.getClass();
            // Time left until the record's deadline. It is zero or negative once the deadline has
            // passed.
            long elapsed = deadline - SystemClock.elapsedRealtime();
            // Delivers early only without force and with at least one pending response. Otherwise
            // it waits for the deadline. For example, with 1500 ms left and force true, it posts
            // itself again for 1500 ms, while without force and one response it delivers now.
            if (!this.owner.pendingResponses.isEmpty() && !this.force || elapsed <= 0L) {
                FlashCaptureManager manager = this.owner;
                // Cleared before the callback runs, so a later ClearExpiredTask's null check on
                // pendingCapture can pass.
                manager.pendingCapture = null;
                Iterable mergeSet;
                selection: {
                    if (!this.force) {
                        Collection responses = manager.pendingResponses.values();
                        q5.j_2.e("<get-values>(...)", responses);
                        // copy of every pending response
                        mergeSet = b5.o_2.O0((Iterable) responses);
                    } else {
                        framesCheck: {
                            // A paused manager or an empty frame map falls out of this block to
                            // the empty list below.
                            if (!manager.paused && !manager.frames.isEmpty()) {
                                Collection found = this.owner.frames.values();
                                q5.j_2.e("<get-values>(...)", found);
                                Iterable allFrames = (Iterable) found;
                                NavigationRecord canLimitInjections = this.entry;
                                // every known frame must have been seen with its facts
                                if (!((Collection) allFrames).isEmpty()) {
                                    for (CaptureRecord frame : (Iterable<CaptureRecord>) allFrames) {
                                        // A frame counts only if it is in both seenKeys and
                                        // seenValues. One frame that fails either test ends the
                                        // check and yields the empty list.
                                        if (canLimitInjections.seenKeys.contains(frame) && canLimitInjections.seenValues.containsKey(frame)) {
                                            continue;
                                        }
                                        break framesCheck;
                                    }
                                }
                                Collection canMerge = this.owner.pendingResponses.values();
                                q5.j_2.e("<get-values>(...)", canMerge);
                                Iterable responses = (Iterable) canMerge;
                                NavigationRecord filterRecord = this.entry;
                                ArrayList matching = new ArrayList<>();
                                for (Object element : responses) {
                                    RequestBundle bundle = (RequestBundle) element;
                                    // seenValues is an IdentityHashMap, so the lookup matches this
                                    // exact request object. Responses with no recorded facts are
                                    // dropped.
                                    VisualFacts facts = (VisualFacts) filterRecord.seenValues.get(bundle.request);
                                    if (facts != null) {
                                        Collection available = filterRecord.seenValues.values();
                                        q5.j_2.e("<get-values>(...)", available);
                                        // The response is kept only if canMergeBlocks returns true
                                        // for all recorded facts together with this response's
                                        // facts.
                                        if (ViewUtils.canMergeBlocks(available, facts)) {
                                            matching.add(element);
                                        }
                                    }
                                }
                                mergeSet = matching;
                                break selection;
                            }
                        }
                        // empty list
                        mergeSet = b5.w_2.g;
                    }
                }
                Function1 function1 = this.callback;
                // Choices keep the iteration order of mergeSet, one label per bundle.
                ArrayList choices = new ArrayList<>(b5.q_2.U(mergeSet, 10));
                for (RequestBundle bundle : (Iterable<RequestBundle>) mergeSet) {
                    choices.add(bundle.choice);
                }
                function1.invoke(choices);
                FlashCaptureManager current = this.owner;
                Handler handler = current.handler;
                long token = this.timestamp;
                // The timestamp becomes the token that ClearExpiredTask compares with the owner's
                // sequence after 30000 ms.
                handler.postDelayed(new ClearExpiredTask(current, token), 30000L);
                return;
            }
            // The same task object is posted again with the remaining delay, so force, callback
            // and timestamp carry over unchanged.
            this.owner.handler.postDelayed(this, elapsed);
            return;
        }
        FlashCaptureManager current = this.owner;
        // Invalidates only if this record is still the pending one, so a record that was already
        // replaced leaves the manager untouched.
        if (current.pendingCapture == this.entry) {
            current.invalidate();
        }
    }
}
