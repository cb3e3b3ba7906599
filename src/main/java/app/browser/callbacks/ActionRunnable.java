package app.browser.callbacks;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Future;

import app.flash.DebugChannel;
import app.flash.FlashSocketHandler;
import app.flash.ProxyConnection;
import app.util2.AppUiUtils;
import collections.CollectionUtils2;

import rs.rallavio.PlayerActivity;
import android.widget.LinearLayout;

/**
 * Runs one of several unrelated UI and network tasks, chosen by action and applied to target. The
 * target's runtime type must match what that action casts to, or run() fails with
 * ClassCastException. Actions 13 and 14 (the embedded player's key and touch events), 23 (a
 * panel's focus) and 26 (the Flash socket host's expiry of channels and documents) are here; the others wait in pending/app/browser/callbacks/ActionRunnable.2.java.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Housekeeping pass over the socket handler, done entirely under its lock. One timestamp is
     * taken up front so every deadline and age test compares against the same instant.
     */
    private final void evictStaleEntries() {
        FlashSocketHandler flashSocketHandler = (FlashSocketHandler) this.target;
        synchronized (flashSocketHandler.lock) {
            long currentMillis = AppUiUtils.currentMillis();
            flashSocketHandler.sequenceTracker.advance(currentMillis);
            Collection channels = flashSocketHandler.channels.values();
            for (ProxyConnection proxyConnection : (List<ProxyConnection>) CollectionUtils2.toList((Iterable) channels)) {
                // A channel times out once now reaches its deadline, which counts as inclusive.
                // Channels already finished are left alone.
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
                // Sessions become candidates after 30000 ms. With createdAt 1000, now 31000
                // qualifies and now 30999 does not.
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
                    staleSessions.add(obj);
                }
            }
            // Removal happens after the scan, so the sessions map isn't changed while its values
            // are being iterated.
            for (DebugChannel staleSession : (ArrayList<DebugChannel>) staleSessions) {
                flashSocketHandler.sessionsByConnection.remove(staleSession.key);
            }
            // The cleanup task is cancelled only when no channels and no sessions remain.
            // cancel(false) lets a run already in progress finish, and the field is nulled
            // afterwards.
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
        switch (this.action) {
            case 23:
                ((LinearLayout) obj).requestFocus();
                break;
            case 26:
                evictStaleEntries();
                break;
            case 13:
                PlayerActivity.Companion companion = PlayerActivity.Companion;
                Reference reference = PlayerActivity.current;
                // With no live player activity the key event is dropped.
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
                // The finally recycles the event on every path, including after delivery and after
                // the break inside the try. The player must not keep the event past the call.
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
