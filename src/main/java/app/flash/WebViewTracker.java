package app.flash;

import android.webkit.WebView;

import java.util.WeakHashMap;

/**
 * The web views that are done with: a view is tracked once its owner lets it go (a dialog's view
 * after the dialog closes, a popup after it handed on its download), and released once it is
 * destroyed. Scripts, downloads and posted tasks skip a tracked view. Views are held weakly.
 */
public final class WebViewTracker {
    /** Tracked views, each mapped to whether it was released. */
    public static final WeakHashMap<WebView, Boolean> trackedViews = new WeakHashMap<>();
    public static final WeakHashMap<WebView, Boolean> lostWebViews = trackedViews;

    private WebViewTracker() {
    }

    /** Marks the view as done with; it is not destroyed. */
    public static synchronized void trackWithDefault(WebView webView) {
        if (!trackedViews.containsKey(webView)) {
            trackedViews.put(webView, Boolean.FALSE);
        }
    }

    public static synchronized boolean isTracked(WebView webView) {
        return trackedViews.containsKey(webView);
    }

    /** Marks the view as done with and destroys it. */
    public static void release(WebView webView) {
        synchronized (WebViewTracker.class) {
            if (Boolean.TRUE.equals(trackedViews.get(webView))) {
                return;
            }
            trackedViews.put(webView, Boolean.TRUE);
        }
        webView.destroy();
    }

    public static synchronized boolean isReleased(WebView webView) {
        return Boolean.TRUE.equals(trackedViews.get(webView));
    }
}
