/*
 * Runnable bound to one web view. Kind 0 removes a page element by script unless the view is
 * tracked; any other kind reloads the view.
 */
package app.download;

import android.webkit.WebView;

import java.util.WeakHashMap;

import app.flash.WebViewTracker;

public final class WebViewTask implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewTask(WebView webView, int i) {
        this.kind = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = WebViewTracker.lostWebViews;
                // The tracked check is made again when the task runs; a tracked view is left
                // untouched.
                if (!WebViewTracker.isTracked(webView)) {
                    webView.evaluateJavascript("document.getElementById(\"_id_mobile_ad\").remove();", null);
                    return;
                }
                return;
            default:
                webView.reload();
                return;
        }
    }
}
