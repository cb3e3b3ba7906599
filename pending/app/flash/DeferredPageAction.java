/*
 * Runnable that performs one of three deferred tab operations, picked by kind when run. Case 0
 * reloads, case 1 injects the lazy-load kickstart, and any other kind injects a script at document
 * idle. owner and url are read only at run time, so the tab's state at that moment decides the
 * outcome.
 */
package app.flash;

import app.browser.callbacks.BrowserWebView;
import q5.Intrinsics;

// Page actions posted to run later for a tab.
public final class DeferredPageAction implements Runnable {

    public final int kind;
    public final TabController owner;
    public final String url;

    public DeferredPageAction(TabController view, String url, int token) {
        this.kind = token;
        this.owner = view;
        this.url = url;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                TabController controller = owner;
                Intrinsics.checkNotNullParameter("this$0", controller);
                String currentUrl = controller.webView.getUrl();
                // Prefers the URL the WebView shows now; the posted url is used only when the
                // WebView reports none.
                controller.loadUrl(currentUrl == null ? url : currentUrl);
                return;
            }
            case 1: {
                TabController controller = owner;
                String expectedUrl = url;
                String currentUrl = controller.currentUrl;
                // Skip when the tab has moved on to another URL since this was posted.
                if (expectedUrl == null || currentUrl == null || currentUrl.equals(expectedUrl)) {
                    // A null on either side counts as a match, so the script is still injected
                    // when either URL is unknown.
                    BrowserWebView.inject(controller.webView, "lazyload_kickstart.js", 4);
                }
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                TabController controller = owner;
                Intrinsics.checkNotNullParameter("this$0", controller);
                String targetUrl = url;
                Intrinsics.checkNotNullParameter("$url", targetUrl);
                controller.injectScript(targetUrl, "document-idle");
                return;
            }
        }
    }
}
