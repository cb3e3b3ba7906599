package app.download;

import android.webkit.ValueCallback;

import app.browser.callbacks.BrowserWebView;
import q5.Intrinsics;

import java.util.List;

// Evaluate result callback
public final class EvalResultCallback implements ValueCallback {
    public final BrowserWebView webView;
    public final ReaderHelper item;
    public final HomePage listener;
    public final List urls;
    public final List titles;
    public final String url;

    public EvalResultCallback(BrowserWebView webView, ReaderHelper item, HomePage listener, List urls, List titles, String url) {
        this.webView = webView;
        this.item = item;
        this.listener = listener;
        this.urls = urls;
        this.titles = titles;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        // Dropped when the view's token no longer belongs to item, so a late result cannot touch a
        // newer page.
        if (!HomeRepository.webViewTokens.isTokenOwner(webView, item)) return;

        // Any result other than exactly "true", including null, posts a home page load (kind 0).
        // Icon prefetch runs in both cases.
        if (!Intrinsics.areEqual(result, "true")) {
            webView.post(new TaskRunnable(webView, listener, url, item, 0));
        }
        HomeRepository.prefetchIcons(webView, listener, urls, titles, item);
    }
}
