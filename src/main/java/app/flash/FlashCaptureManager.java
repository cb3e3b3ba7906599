package app.flash;

import java.util.LinkedHashMap;
import java.util.Map;

import app.browser.callbacks.BrowserWebView;
import tracking.ViewTracker;

/**
 * The provider host of one web view's Flash page (its listener is DispatchingCallback kind 15 on
 * "__quaralioFlashProviderHost"): the capture session, the captures waiting for their frames and
 * the tracker of the view's frames. Built here: what FlashController registers, resets, pauses
 * and disposes; the capture handling waits in pending/ (FlashCaptureManager.2.java,
 * DispatchingCallback.2.kt).
 */
public final class FlashCaptureManager {
    public final BrowserWebView webView;
    public final CaptureSession session = new CaptureSession();
    public final Map<String, Object> pendingCaptures = new LinkedHashMap<>();
    public final ViewTracker frameTracker;
    public volatile boolean disposed;
    public boolean registered;

    public FlashCaptureManager(BrowserWebView webView) {
        this.webView = webView;
        frameTracker = new ViewTracker(webView);
    }

    /** The captures waiting are dropped. */
    public void invalidate() {
        pendingCaptures.clear();
    }

    /** A new page: the captures waiting are dropped and the session starts over. */
    public void reset() {
        invalidate();
        synchronized (session) {
            session.generation += 1L;
            session.target = null;
            session.source = null;
            session.callback = null;
        }
    }
}
