package app.flash;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.browser.callbacks.BrowserWebView;

/**
 * A popup window's session: the tab whose page opened it and the screen that shows the tabs (a
 * BrowserActivity, where the popup's links open in new tabs).
 */
public final class TabSession {
    public final BrowserWebView browser;
    public final Activity homeRenderer;

    public TabSession(BrowserWebView browser, Activity homeRenderer) {
        this.browser = browser;
        this.homeRenderer = homeRenderer;
    }

    /** Closes a popup's view: it leaves the screen and is released (tracked and destroyed). */
    public static void closeView(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        WebViewTracker.release(webView);
    }
}
