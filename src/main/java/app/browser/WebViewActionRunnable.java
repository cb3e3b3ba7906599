/*
 * When run, passes the stored enabled flag and WebView to NightModeHelper.applyNightModeToView.
 * Action code 0, 1 and any other value all lead to that same call, so the code does not change
 * what happens.
 */
package app.browser;

import app.browser.callbacks.BrowserWebView;
import app.download.NightModeHelper;

public final class WebViewActionRunnable implements Runnable {

    public final int action;

    public final BrowserWebView webView;

    public final boolean enabled;

    public WebViewActionRunnable(final BrowserWebView webView, final boolean enabled, final int action) {
        this.action = action;
        this.webView = webView;
        this.enabled = enabled;
    }

    @Override
    public final  void run() {
        // The flag and the view are read into locals once, and every branch uses the same two
        // values.
        final  boolean enabled = this.enabled;
        final  BrowserWebView p = webView;
        switch (action) {
            case 0: {
                NightModeHelper.applyNightModeToView(p, enabled);
                return;
            }
            case 1: {
                NightModeHelper.applyNightModeToView(p, enabled);
                return;
            }
            default: {
                NightModeHelper.applyNightModeToView(p, enabled);
                return;
            }
        }
    }
}
