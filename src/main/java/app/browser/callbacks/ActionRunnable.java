/*
 * Performs one deferred task per run() call, picked by the action number fixed in the constructor
 * and applied to target after a cast to the type that branch expects. Most branches act directly
 * on the target. Actions 25 and 26 go through the two private helpers, which hold the target's
 * lock while they drop an expired request or idle Flash socket state. Actions with no case (1, 5
 * to 12, 15 to 19 and any other number) make run() return without effect, and branches share
 * nothing except what lives on each target.
 */
package app.browser.callbacks;

import android.os.Trace;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import app.accessibility.AccessibilityNodeTracker;
import app.browser.PageFindController;
import app.browser.SearchPopupHost;
import app.download.NightModeHelper;
import app.errors.ErrorUtils;
import app.flash.DebugChannel;
import app.flash.FlashSocketHandler;
import app.flash.PendingRequest;
import app.flash.PendingRequestCache;
import app.flash.PinchListener;
import app.flash.WebPlayerSession;
import app.flash.ProxyConnection;
import app.util2.AppUiUtils;
import app.maps.SparseArray2;
import app.reader.ui.OmniboxUiKt;
import app.reader.ui.SelectionEditText;
import app.markdown.MarkdownDocument;
import app.semantics.PropertyKey;
import app.semantics.SemanticsConfig;
import app.semantics.SemanticsNode;
import app.semantics.SemanticsProperties;
import app.snapshot.StateHolder;
import app.state.MutableState;
import app.ui.flows.ComposeLayoutOwner;
import app.ui.flows.ComposeViewHost;
import app.ui.flows.SemanticsNodeEntry;
import app.ui.flows.SemanticsSnapshot;
import collections.CollectionUtils2;
import lang.Checks;

import info.syvara.einkbro.activity.BrowserActivity;

import rs.rallavio.PlayerActivity;
import android.widget.LinearLayout;

/**
 * Runs one of several unrelated UI and network tasks, chosen by action and applied to target. The
 * target's runtime type must match what that action casts to, or run() fails with
 * ClassCastException. Actions 0 and 27 (the page's selection popup dismissed and its text selection
 * cleared, unless the screen keeps the selection; made by no file), action 2 (the address bar's field focused, its text selected and the soft
 * keyboard asked for), actions 13 and 14 (the embedded player's key and touch events), 23 (a
 * panel's focus), 24 (the find bar's container shown and its input given the keyboard) and 26
 * (the Flash socket host's expiry of channels and documents) are here, and
 * the Compose host's 3 (a pending hover exit sent), 4 (layout and the semantics check), 20 and 21
 * (a snapshot state holder's flush) and 22 (content capture of changed texts); the others wait in
 * pending/app/browser/callbacks/ActionRunnable.2.java.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Chosen once in the constructor; for example new ActionRunnable(24, controller) shows the
     * find bar each time it runs.
     */
    public final int action;
    /**
     * Must have the runtime type the chosen branch casts to; action 27 needs an object that is
     * both a PinchListener and a BrowserActivity.
     */
    public final Object target;

    /**
     * The pair is stored as given and never changes, so run() may be called repeatedly and repeats
     * the same task each time.
     */
    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Used by action 25. The cache's own monitor guards pending, and the cache's clock must return
     * a Number in the same units as PendingRequest.expires. Expiry is inclusive: with expires 1000
     * and a clock of 1000 the pending request is dropped, while at 999 it stays.
     */
    private final void clearExpiredEntry() {
        WebPlayerSession webPlayerSession = (WebPlayerSession) this.target;
        PendingRequestCache pendingRequestCache = webPlayerSession.responseCache;
        synchronized (pendingRequestCache) {
            PendingRequest pendingRequest = pendingRequestCache.pending;
            if (pendingRequest != null && ((Number) pendingRequestCache.clock.invoke()).longValue() >= pendingRequest.expires) {
                pendingRequestCache.pending = null;
            }
        }
    }

    /**
     * Used by action 26; all reads and writes of the channel and session maps happen under
     * flashSocketHandler.lock. The sequence tracker is advanced to the same millisecond value that
     * every deadline and age below is compared with, so one run uses one clock reading.
     */
    private final void evictStaleEntries() {
        FlashSocketHandler flashSocketHandler = (FlashSocketHandler) this.target;
        synchronized (flashSocketHandler.lock) {
            long currentMillis = AppUiUtils.currentMillis();
            flashSocketHandler.sequenceTracker.advance(currentMillis);
            Collection channels = flashSocketHandler.channels.values();
            // The loop walks the list returned by CollectionUtils2.toList rather than the live
            // values view. An unfinished channel whose deadline has been reached, e.g. deadline
            // 5000 at time 5000, is closed with reason "timeout"; finished ones are skipped.
            for (ProxyConnection proxyConnection : (List<ProxyConnection>) CollectionUtils2.toList((Iterable) channels)) {
                if (!proxyConnection.finished && currentMillis >= proxyConnection.deadline) {
                    FlashSocketHandler.closeChannel$default(flashSocketHandler, proxyConnection, "timeout", 28);
                }
            }
            Collection sessions = flashSocketHandler.sessionsByConnection.values();
            Iterable sessionList = (Iterable) sessions;
            ArrayList staleSessions = new ArrayList();
            // A stale session is kept while any open channel still answers to it.
            sessionLoop:
            for (Object obj : sessionList) {
                DebugChannel debugChannel = (DebugChannel) obj;
                // Age is counted in milliseconds from createdAt; with createdAt 10000, a session
                // becomes a candidate at 40000, when it is exactly 30000 old.
                if (currentMillis - debugChannel.createdAt >= 30000L) {
                    Collection openChannels = flashSocketHandler.channels.values();
                    Iterable openChannelList = (Iterable) openChannels;
                    if (!(openChannelList instanceof Collection) || !((Collection) openChannelList).isEmpty()) {
                        for (ProxyConnection openChannel : (Iterable<ProxyConnection>) openChannelList) {
                            if (openChannel.responder == debugChannel) {
                                continue sessionLoop;
                            }
                        }
                    }
                    // Candidates go to a separate list, and removal from sessionsByConnection
                    // waits until the walk over its values view has ended.
                    staleSessions.add(obj);
                }
            }
            for (DebugChannel staleSession : (ArrayList<DebugChannel>) staleSessions) {
                // Entries are removed by each session's key field, which has to be the key the
                // session is stored under in the map.
                flashSocketHandler.sessionsByConnection.remove(staleSession.key);
            }
            // The cleanup task is cancelled only when both maps are empty. cancel(false) lets a
            // run already in progress finish, and the field is nulled even when no task was set.
            if (flashSocketHandler.channels.isEmpty() && flashSocketHandler.sessionsByConnection.isEmpty()) {
                Future cleanupTask = flashSocketHandler.cleanupTask;
                if (cleanupTask != null) {
                    cleanupTask.cancel(false);
                }
                flashSocketHandler.cleanupTask = null;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        // There is no default branch: an action without a case returns having done nothing.
        switch (this.action) {
            case 0:
                BrowserActivity browserActivity = (BrowserActivity) obj;
                // Unless the selection is to be kept, the popup is dismissed first and the page's
                // text selection cleared after. When no web view was recorded for the popup, the
                // current one is used. The popup's web view is SearchPopupHost's currentWebView,
                // the current one its state's; dismissing is hide(true), which keeps the action mode.
                if (!browserActivity.shouldKeepSelection()) {
                    SearchPopupHost searchPopupHost = browserActivity.getSearchPopupHost();
                    BrowserWebView browserWebView = searchPopupHost.currentWebView;
                    if (browserWebView == null) {
                        browserWebView = searchPopupHost.state.getWebView();
                    }
                    searchPopupHost.hide(true);
                    browserWebView.evaluateJavascript("javascript:window.getSelection().removeAllRanges()", null);
                }
                break;
            case 2:
                // Reading the field makes sure the class is initialized first.
                int initialState = OmniboxUiKt.INITIAL_STATE;
                // The state's value may be null, in which case nothing is focused and no keyboard
                // is requested.
                SelectionEditText selectionEditText = (SelectionEditText) ((MutableState) obj).getValue();
                if (selectionEditText != null) {
                    selectionEditText.requestFocus();
                    selectionEditText.selectAllText();
                    // The service is looked up by the input_method name and used only when it
                    // really is an InputMethodManager; flag 1 is SHOW_IMPLICIT.
                    Object systemService = selectionEditText.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(selectionEditText, 1);
                    }
                    break;
                }
                break;
            case 3:
                ComposeViewHost composeViewHost = (ComposeViewHost) obj;
                // hoverExitPending is cleared before the check, so it stays false even when the
                // check throws.
                composeViewHost.hoverExitPending = false;
                MotionEvent motionEvent = composeViewHost.previousMotionEvent;
                // The stored event must still be a hover exit; any other masked action throws
                // IllegalStateException and nothing is dispatched.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                composeViewHost.dispatchEvent(motionEvent);
                break;
            case 4:
                ComposeLayoutOwner composeLayoutOwner = (ComposeLayoutOwner) obj;
                // Layout runs before the semantics check, each inside its own trace section that
                // the finally block closes even when the step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    composeLayoutOwner.root.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    composeLayoutOwner.checkSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // layoutPending is cleared only after both steps return; a throw from either one
                // leaves it true.
                composeLayoutOwner.layoutPending = false;
                break;
            // Actions 20 and 21 do the same thing: they only flush the holder.
            case 20:
                ((StateHolder) obj).flush();
                break;
            case 21:
                ((StateHolder) obj).flush();
                break;
            case 22:
                AccessibilityNodeTracker accessibilityNodeTracker = (AccessibilityNodeTracker) obj;
                // When the tracker is not ready, nothing runs and dirty keeps its value.
                if (accessibilityNodeTracker.isReady()) {
                    ComposeViewHost hostView = accessibilityNodeTracker.view;
                    // Layout is forced first. Then children and change notices are both computed
                    // against lastSnapshot, before the per-node text comparison below.
                    hostView.measureAndLayout(true);
                    accessibilityNodeTracker.diffChildren(hostView.getSemanticsOwner().a(), accessibilityNodeTracker.lastSnapshot);
                    accessibilityNodeTracker.notifyChanges(hostView.getSemanticsOwner().a(), accessibilityNodeTracker.lastSnapshot);
                    SparseArray2 currentNodes = accessibilityNodeTracker.currentMap();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // lastGroup is two less than the metadata length; with 3 words, groups 0 and 1
                    // are walked.
                    int lastGroup = metadata.length - 2;
                    SparseArray2 previousNodes = accessibilityNodeTracker.previousNodes;
                    // Walks the occupied slots of each 8-slot metadata group of the map.
                    if (lastGroup >= 0) {
                        for (int group = 0; group <= lastGroup; group++) {
                            long slots = metadata[group];
                            // Groups for which this mask test yields the full mask are skipped
                            // without looking at their slots.
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // slotCount is 8 for every group before the last and 7 for the
                                // last. With lastGroup 1, group 0 gives ~(-1) = 0, which shifts to
                                // 0; group 1 gives ~0 = -1, and >>> 31 yields 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks a slot to read; the shift by 8 at
                                    // the end of each step brings the next slot's byte down.
                                    if ((255 & slots) < 128) {
                                        int slotIndex = (group << 3) + slot;
                                        int nodeId = keys[slotIndex];
                                        // previousNodes still holds the snapshots stored by the
                                        // last run, which is why it is read here before being
                                        // cleared further down.
                                        SemanticsSnapshot semanticsSnapshot = (SemanticsSnapshot) previousNodes.get(nodeId);
                                        SemanticsNodeEntry semanticsNodeEntry = (SemanticsNodeEntry) currentNodes.get(nodeId);
                                        SemanticsNode semanticsNode = semanticsNodeEntry != null ? semanticsNodeEntry.node : null;
                                        // Every key in the current map must map to an entry with a
                                        // node; otherwise an IllegalStateException with "no value
                                        // for specified key" ends the run.
                                        if (semanticsNode == null) {
                                            ErrorUtils.throwIllegalState("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsConfig semanticsConfig = semanticsNode.config;
                                        int semanticsId = semanticsNode.id;
                                        LinkedHashMap props = semanticsConfig.props;
                                        // A node with no earlier snapshot has its text sent for
                                        // each TEXT entry. A known node has it sent only when the
                                        // first text item differs from the snapshot's, compared
                                        // with Checks.areEqual.
                                        if (semanticsSnapshot == null) {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) semanticsConfig) {
                                                Object key = entry.getKey();
                                                PropertyKey textKey = SemanticsProperties.TEXT;
                                                if (Checks.areEqual(key, textKey)) {
                                                    Object textValue = props.get(textKey);
                                                    if (textValue == null) {
                                                        textValue = null;
                                                    }
                                                    List list = (List) textValue;
                                                    // Only the first item of the text list is used;
                                                    // String.valueOf turns it into the value emitted for
                                                    // this node id.
                                                    accessibilityNodeTracker.emitProperty(semanticsId, String.valueOf(list != null ? (MarkdownDocument) CollectionUtils2.firstOrNull(list) : null));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : (Iterable<Map.Entry>) semanticsConfig) {
                                                PropertyKey key = (PropertyKey) entry.getKey();
                                                PropertyKey textKey = SemanticsProperties.TEXT;
                                                if (Checks.areEqual(key, textKey)) {
                                                    Object oldValue = semanticsSnapshot.config.props.get(textKey);
                                                    if (oldValue == null) {
                                                        oldValue = null;
                                                    }
                                                    List oldList = (List) oldValue;
                                                    MarkdownDocument oldText = oldList != null ? (MarkdownDocument) CollectionUtils2.firstOrNull(oldList) : null;
                                                    Object newValue = props.get(textKey);
                                                    if (newValue == null) {
                                                        newValue = null;
                                                    }
                                                    List newList = (List) newValue;
                                                    MarkdownDocument newText = newList != null ? (MarkdownDocument) CollectionUtils2.firstOrNull(newList) : null;
                                                    if (!Checks.areEqual(oldText, newText)) {
                                                        accessibilityNodeTracker.emitProperty(semanticsId, String.valueOf(newText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this break ends
                                // the walk once the last group is done.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                        }
                    }
                    // previousNodes is rebuilt from scratch: old entries are dropped and every
                    // node now in the current map gets a fresh snapshot, so nodes that vanished
                    // are forgotten.
                    previousNodes.clear();
                    SparseArray2 updatedNodes = accessibilityNodeTracker.currentMap();
                    int[] updatedKeys = updatedNodes.keys;
                    Object[] updatedValues = updatedNodes.values;
                    long[] updatedMetadata = updatedNodes.metadata;
                    int lastUpdatedGroup = updatedMetadata.length - 2;
                    if (lastUpdatedGroup >= 0) {
                        for (int updatedGroup = 0; updatedGroup <= lastUpdatedGroup; updatedGroup++) {
                            long updatedSlots = updatedMetadata[updatedGroup];
                            if ((((~updatedSlots) << 7) & updatedSlots & (-9187201950435737472L)) != -9187201950435737472L) {
                                int updatedSlotCount = 8 - ((~(updatedGroup - lastUpdatedGroup)) >>> 31);
                                for (int updatedSlot = 0; updatedSlot < updatedSlotCount; updatedSlot++) {
                                    if ((255 & updatedSlots) < 128) {
                                        int updatedIndex = (updatedGroup << 3) + updatedSlot;
                                        int updatedId = updatedKeys[updatedIndex];
                                        SemanticsNodeEntry updatedEntry = (SemanticsNodeEntry) updatedValues[updatedIndex];
                                        previousNodes.put(updatedId, new SemanticsSnapshot(updatedEntry.node, accessibilityNodeTracker.currentMap()));
                                    }
                                    updatedSlots >>= 8;
                                }
                                if (updatedSlotCount != 8) {
                                    break;
                                }
                            }
                            if (updatedGroup == lastUpdatedGroup) {
                                break;
                            }
                        }
                    }
                    // lastSnapshot is replaced and dirty is cleared only at the end, after both
                    // walks have finished.
                    accessibilityNodeTracker.lastSnapshot = new SemanticsSnapshot(hostView.getSemanticsOwner().a(), accessibilityNodeTracker.currentMap());
                    accessibilityNodeTracker.dirty = false;
                    break;
                }
                break;
            case 24:
                PageFindController pageFindController = (PageFindController) obj;
                // The container is shown before the keyboard is requested for the input view.
                pageFindController.container.show();
                NightModeHelper.showKeyboard(pageFindController.inputView);
                break;
            case 23:
                ((LinearLayout) obj).requestFocus();
                break;
            case 25:
                clearExpiredEntry();
                break;
            case 26:
                evictStaleEntries();
                break;
            case 27:
                PinchListener pinchListener = (PinchListener) obj;
                // The target is cast twice, so it must be a BrowserActivity that implements
                // PinchListener; the steps that follow match action 0.
                BrowserActivity browserActivity2 = (BrowserActivity) pinchListener;
                if (!browserActivity2.shouldKeepSelection()) {
                    SearchPopupHost searchPopupHost2 = browserActivity2.getSearchPopupHost();
                    BrowserWebView browserWebView2 = searchPopupHost2.currentWebView;
                    if (browserWebView2 == null) {
                        browserWebView2 = searchPopupHost2.state.getWebView();
                    }
                    searchPopupHost2.hide(true);
                    browserWebView2.evaluateJavascript("javascript:window.getSelection().removeAllRanges()", null);
                }
                break;
            case 13:
                PlayerActivity.Companion companion = PlayerActivity.Companion;
                // When no activity is recorded or its reference has been cleared, the key event is
                // dropped.
                Reference reference = PlayerActivity.current;
                if (reference != null) {
                    PlayerActivity playerActivity = (PlayerActivity) reference.get();
                    if (playerActivity != null) {
                        playerActivity.embeddedKey$flash_native_release((KeyEvent) obj);
                        break;
                    }
                }
                break;
            case 14:
                MotionEvent motionEvent2 = (MotionEvent) obj;
                // The event is recycled in finally on every path past the cast, including after it
                // is handed to the player, so embeddedTouch must not keep it after returning.
                try {
                    PlayerActivity.Companion companion2 = PlayerActivity.Companion;
                    Reference reference2 = PlayerActivity.current;
                    if (reference2 != null) {
                        PlayerActivity playerActivity2 = (PlayerActivity) reference2.get();
                        if (playerActivity2 != null) {
                            playerActivity2.embeddedTouch$flash_native_release(motionEvent2);
                            break;
                        }
                    }
                } finally {
                    motionEvent2.recycle();
                }
                break;
        }
    }
}
