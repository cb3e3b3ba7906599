package app.flash;

import android.webkit.JavascriptInterface;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import app.download.HomeRepository;

/**
 * The built-in home page's script bridge (assets/recent_bookmarks.html calls it as QuaralioHome):
 * each of its dialogs' buttons hands its action to the page's view, where HomeItemAction or
 * LibraryActionTask runs it. HomeRepository.loadHomePage puts it on the view.
 */
public final class ConfigLoader {
    /** The name the home page's script calls the bridge by. */
    public static final String NAME = "QuaralioHome";

    public final BrowserWebView webView;
    /** The screen the view is in when it takes pages' addresses (BrowserActivity), else null. */
    public final PinchListener listener;

    public ConfigLoader(BrowserWebView webView) {
        this.webView = webView;
        this.listener = webView.getContext() instanceof PinchListener ? (PinchListener) webView.getContext() : null;
    }

    /**
     * The view still shows the home page: a page loaded later in it gets no action done. Every action
     * that reads it is the home page's own (its saved shortcuts and books, a book's file shared, a
     * launcher shortcut, the library opened); the two that any page may ask for, an address opened
     * (LibraryActionTask 0) and a download (HomeItemAction 0), do not read it.
     */
    public boolean isReady() {
        return !webView.isDestroyed() && HomeRepository.INSTANCE.isHomeUrl(webView.getUrl());
    }

    public AppSettings2 settings() {
        return HomeRepository.getRemoteConfig();
    }

    /** The shortcut dialog's Add. */
    @JavascriptInterface
    public void addShortcut(String name, String url) {
        webView.post(new HomeItemAction(this, name, url, 3));
    }

    /** The book dialog's Share. */
    @JavascriptInterface
    public void shareBook(String uri, String title) {
        webView.post(new HomeItemAction(this, uri, title, 1));
    }

    /** The book dialog's Rename, saved from the name dialog. */
    @JavascriptInterface
    public void renameBook(String name, String uri) {
        webView.post(new HomeItemAction(this, name, uri, 4));
    }

    /** The book dialog's Delete. */
    @JavascriptInterface
    public void deleteBook(String uri) {
        webView.post(new LibraryActionTask(this, uri, 2));
    }

    /** The import dialog's Local ("local") and WiFi ("wifi"). */
    @JavascriptInterface
    public void openImport(String mode) {
        webView.post(new LibraryActionTask(this, mode, 1));
    }
}
