package app.browser;

import G0.q0_2;
import app.browser.callbacks.BrowserWebView;

/**
 * Posted to the popup's view once it has been laid out, or again while its size is still unknown:
 * places and reveals the popup if the request it was made for is still the current one.
 */
public final class PopupPositionTask implements Runnable {
    public final SearchPopupHost host;
    public final long requestId;
    public final BrowserWebView webView;
    public final q0_2 view;

    public PopupPositionTask(SearchPopupHost host, long requestId, BrowserWebView webView, q0_2 view) {
        this.host = host;
        this.requestId = requestId;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public void run() {
        SearchPopupHost.revealIfCurrent(host, requestId, webView, view);
    }
}
