/*
 * Handles the string result of a JavaScript evaluation in a home-page WebView. It first checks
 * that the view is still owned by the given token. A result other than "true" then posts a kind-0
 * TaskRunnable to the view, passing url as its label. Icon prefetching for the given URLs and
 * titles runs in both cases.
 */
package app.download;

import android.webkit.ValueCallback;

import app.browser.callbacks.BrowserWebView;
import q5.Intrinsics;

import java.util.List;

// Evaluate result callback
public final class EvalResultCallback implements ValueCallback<String> {
    public final BrowserWebView webView;
    public final PermissionUtils item;
    public final HomePage listener;
    public final List urls;
    public final List titles;
    public final String url;

    public EvalResultCallback(BrowserWebView webView, PermissionUtils item, HomePage listener, List urls, List titles, String url) {
        this.webView = webView;
        this.item = item;
        this.listener = listener;
        this.urls = urls;
        this.titles = titles;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(String result) {
        // A stale result skips both the reload and the prefetch.
        if (!HomeRepositoryKt.isTokenOwner(HomeRepository.INSTANCE.getWebViewTokens(), webView, item)) return;

        if (!Intrinsics.areEqual(result, "true")) {
            webView.post(new TaskRunnable(webView, listener, url, item, 0));
        }
        HomeRepository.INSTANCE.prefetchIcons(webView, listener, urls, titles, item);
    }
}
