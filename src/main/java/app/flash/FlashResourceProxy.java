package app.flash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.browser.callbacks.BrowserWebView;
import okhttp3.OkHttpClient;

/**
 * The fetch host of one web view's Flash page (its listener is DispatchingCallback kind 14 on
 * "__quaralioFlashFetchHost"): the page's Flash requests go out on its client and executors.
 * Built here: what FlashController registers and disposes; the request handling waits in pending/
 * (DispatchingCallback.2.kt, LimitedInputStream, DelayedProxyCallback, DnsOrProxyTask).
 */
public final class FlashResourceProxy {
    public final BrowserWebView webView;
    public final OkHttpClient client = new OkHttpClient();
    public final ExecutorService requestExecutor = Executors.newCachedThreadPool();
    public final ExecutorService streamExecutor = Executors.newCachedThreadPool();
    public volatile boolean disposed;
    public boolean registered;

    public FlashResourceProxy(BrowserWebView webView) {
        this.webView = webView;
    }

    /** Cancels every request still running. */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }
}
