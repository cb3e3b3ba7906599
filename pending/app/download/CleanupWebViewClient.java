/*
 * Web view client that, once a page finishes loading in an untracked view, runs the base handling,
 * removes several page elements by script, and one second later posts WebViewTask kind 0 for a
 * second removal pass.
 */
package app.download;

import android.webkit.WebView;

import app.browser.BaseWebViewClient;
import app.flash.WebViewTracker;

public final class CleanupWebViewClient extends BaseWebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        if (webView == null) {
            return;
        }
        // A tracked view skips the base handling and both removal passes.
        if (WebViewTracker.isTracked(webView)) {
            return;
        }
        super.onPageFinished(webView, str);
        webView.evaluateJavascript("document.getElementById(\"bookmark\").remove();\ndocument.getElementsByClassName(\"gnb_wrap\")[0].remove();\ndocument.getElementsByClassName(\"search_wrap\")[0].remove();\ndocument.getElementsByClassName(\"search_area\")[0].remove();", null);
        // The second pass runs on the view's own message queue 1000 ms later, so it sees the page
        // as it stands at that point.
        webView.postDelayed(new WebViewTask(webView, 0), 1000L);
    }
}
