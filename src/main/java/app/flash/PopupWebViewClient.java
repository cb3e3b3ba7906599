/*
 * Routes navigations from a popup WebView opened by a tab. Blob URLs become downloads, and Google
 * account URLs plus some Facebook URLs load inside the popup. The first other URL goes to the
 * opener's tab or to a new tab. After a blob download or that hand-off, the popup is tracked
 * through WebViewTracker. A null view, an already tracked popup or an incognito opener is closed
 * on its next navigation.
 */
package app.flash;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import app.download.HomeRepository;
import info.syvara.einkbro.activity.BrowserActivity;
import app.reader.ui2.BrowserState;
import kotlin.text.StringsKt;
import androidx.webkit.WebViewClientCompat;

public final class PopupWebViewClient extends WebViewClientCompat {
    /**
     * Once this is true, later plain URLs are not handed off again; they load inside the popup.
     */
    public boolean popupHandled;
    public final TabSession client;

    public PopupWebViewClient(TabSession tabSession) {
        super();
        this.client = tabSession;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null view, a popup that is already tracked or an incognito opener all go to closeView
        // at the end.
        if (webView != null && !WebViewTracker.isTracked(webView) && !this.client.browser.incognito) {
            if (webResourceRequest != null) {
                Uri uri = webResourceRequest.getUrl();
                if (uri != null) {
                    String url = uri.toString();
                    if (url != null) {
                        // ignoreCase is false, so the test is case-sensitive; "BLOB:" does not
                        // match.
                        boolean bl = StringsKt.startsWith(url, "blob:", false);
                        Activity activity = null;
                        BrowserWebView browserWebView2 = null;
                        if (bl) {
                            Context context = this.client.browser.getContext();
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                            }
                            // A blob URL with no Activity is dropped, and returning true still
                            // stops the popup from loading it.
                            if (activity == null) {
                                return true;
                            }
                            BrowserUtils.handleDownload(activity, url, "", "", this.client.browser, null);
                            // Tracking the popup makes its next navigation close it.
                            WebViewTracker.trackWithDefault(webView);
                            return true;
                        }
                        // Because && binds tighter than ||, any accounts.google.com URL matches.
                        // Facebook URLs match only when they contain neither story nor l.php, so a
                        // .../facebook.com/login URL loads in the popup while .../l.php?u=... goes
                        // on to the hand-off.
                        if (StringsKt.contains(url, "accounts.google.com", false) || StringsKt.contains(url, "facebook", false)
                                && !StringsKt.contains(url, "story", false) && !StringsKt.contains(url, "l.php", false)) {
                            webView.loadUrl(url);
                            return true;
                        }
                        if (!this.popupHandled) {
                            if (webResourceRequest.getUrl() != null) {
                                TabSession tabSession = this.client;
                                BrowserUtils browserUtils = BrowserUtils.INSTANCE;
                                BrowserWebView browserWebView3 = tabSession.browser;
                                String albumUrl = browserWebView3.getAlbumUrl();
                                // If the opener is showing the home page, the URL replaces it in
                                // the same tab instead of opening a new one.
                                if (HomeRepository.INSTANCE.isHomeUrl(albumUrl)) {
                                    browserWebView3.loadUrl(url);
                                } else {
                                    // With no homeRenderer, nothing is opened, but popupHandled is
                                    // still set below.
                                    Activity homeRenderer = tabSession.homeRenderer;
                                    if (homeRenderer != null) {
                                        BrowserActivity browserActivity = (BrowserActivity) homeRenderer;
                                        BrowserState browserState = browserActivity.browserState;
                                        // Comparing currentView before and after openInNewTab
                                        // tells whether a new tab actually became current. Only
                                        // that new tab is flagged to close after a popup download.
                                        Object previousTab = browserState.currentView;
                                        browserActivity.openInNewTab(url);
                                        Object currentTab = browserState.currentView;
                                        if (currentTab instanceof BrowserWebView) {
                                            browserWebView2 = (BrowserWebView) currentTab;
                                        }
                                        if (browserWebView2 != null && browserWebView2 != previousTab) {
                                            browserWebView2.setCloseOnPopupDownload(true);
                                        }
                                    }
                                }
                                this.popupHandled = true;
                            }
                            // The popup is tracked even after a hand-off, so its next navigation
                            // closes it.
                            WebViewTracker.trackWithDefault(webView);
                            return true;
                        }
                    }
                }
            }
            // Returning false lets the popup WebView load the URL itself.
            return false;
        }
        TabSession.closeView(webView);
        return true;
    }
}
