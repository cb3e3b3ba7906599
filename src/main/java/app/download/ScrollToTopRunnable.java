/*
 * Runnable that acts on a browser web view only when HomeRepository.canShowHome accepts it with
 * the given token. Kinds 0 and 1 scroll the view back to its top-left corner. Any other kind loads
 * about:quaralio-home, and only when the view's recorded page state is HomePage.Default. Nothing
 * happens when canShowHome refuses.
 */
package app.download;

import app.browser.callbacks.BrowserWebView;

public final class ScrollToTopRunnable implements Runnable {
    public final int kind;
    public final PermissionUtils token;
    public final BrowserWebView webView;

    public ScrollToTopRunnable(BrowserWebView webView, PermissionUtils token, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BrowserWebView webView = this.webView;
                q5.j_2.f("$webView", webView);
                PermissionUtils token = this.token;
                q5.j_2.f("$token", token);
                if (HomeRepository.INSTANCE.canShowHome(webView, token)) {
                    webView.scrollTo(0, 0);
                }
                return;
            case 1:
                HomeRepository repository = HomeRepository.INSTANCE;
                BrowserWebView webView2 = this.webView;
                if (repository.canShowHome(webView2, this.token)) {
                    webView2.scrollTo(0, 0);
                }
                return;
            default:
                BrowserWebView webView3 = this.webView;
                // A web view with no entry in pageStates yields null, which never equals
                // HomePage.Default, so no home page is loaded for it.
                HomePage obj = HomeRepository.pageStates.get(webView3);
                HomeRepository repository3 = HomeRepository.INSTANCE;
                // canShowHome is evaluated before the state comparison, so it runs even when the
                // state would rule out the load.
                if (repository3.canShowHome(webView3, this.token) && obj == HomePage.Default) {
                    repository3.loadHomePage(webView3, "about:quaralio-home");
                }
                return;
        }
    }
}
