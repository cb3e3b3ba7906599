package app.reader.ui2;

import app.browser.WebPagePresenterKt;
import app.browser.callbacks.BrowserWebView;

/**
 * What a BrowserWebView does when a page has finished loading (its setOnPageFinishedAction). The
 * files make kind 12 alone (ChatPageLoader), which follows the page's AI chat in the tab: while the
 * view shows the chat page, the tab keeps the address of the page the chat is about ({@code value});
 * the next other page takes the chat's script bridge off and ends the action.
 */
public final class PageFinishedAction implements p5.a_2 {
    public final BrowserWebView webView;
    public final int kind;
    public final String value;

    public PageFinishedAction(BrowserWebView webView, int kind, String value) {
        this.webView = webView;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object d() {
        if (WebPagePresenterKt.CHAT_PAGE.equals(webView.getUrl())) {
            webView.setCurrentUrl(value);
        } else {
            webView.removeJavascriptInterface("AndroidInterface");
            webView.setOnPageFinishedAction(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
