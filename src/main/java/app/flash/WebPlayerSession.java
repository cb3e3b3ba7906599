package app.flash;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.ValueSupplier;

/**
 * The direct player host of one web view's Flash page (its listener is DispatchingCallback kind 13
 * on "__quaralioFlashDirectHost"): the page it follows, the document it serves, the playback
 * state, the requests waiting on their timeouts and the open streams. Built here: what
 * FlashController registers, resets on a new page and disposes; the message handling waits in
 * pending/ (WebPlayerSession.2.java, DispatchingCallback.2.kt).
 */
public final class WebPlayerSession {
    public final BrowserWebView webView;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PendingRequestCache responseCache;
    public final Object lock = new Object();
    public final PageTracker pageTracker = new PageTracker();
    public final DocumentState documentState = new DocumentState();
    public final DirectPlaybackState playback = new DirectPlaybackState();
    public final Map<String, Object> pendingRequests = new LinkedHashMap<>();
    public final Set<Closeable> activeStreams = ConcurrentHashMap.newKeySet();
    public volatile boolean disposed;
    public boolean registered;

    public WebPlayerSession(BrowserWebView webView) {
        this.webView = webView;
        responseCache = new PendingRequestCache(new ValueSupplier(22));
    }

    /** Drops the timeouts of the requests still waiting. */
    public void cancelPending() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Closes the streams still open. */
    public void releaseStreams() {
        List<Closeable> open = new ArrayList<>(activeStreams);
        for (Closeable stream : open) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Already closed.
            }
        }
    }
}
