/*
 * Handles a download started in a WebView tied to a TabSession. It fills in missing headers,
 * passes the download to BrowserUtils.handleDownload with the session's browser, and then marks
 * the WebView as tracked. A view that is already tracked, or an incognito session, is only tracked
 * and nothing is downloaded.
 */
package app.flash;

import android.app.Activity;
import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import kotlin.text.StringsKt;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebView webView;
    public final TabSession client;

    public WebViewDownloadListener(WebView webView, TabSession tabSession) {
        this.webView = webView;
        this.client = tabSession;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebView wv = this.webView;
        TabSession session = this.client;
        if (WebViewTracker.isTracked(wv) || session.browser.incognito) {
            WebViewTracker.trackWithDefault(wv);
            return;
        }
        Context context = session.browser.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Without an Activity context, the download is dropped and the view is not tracked.
        if (activity == null) {
            return;
        }
        // A null content disposition or MIME type becomes an empty string.
        String disposition = contentDisposition == null ? "" : contentDisposition;
        String type = mimeType == null ? "" : mimeType;
        BrowserWebView browserWebView = session.browser;
        // A null or blank user agent is replaced by the WebView's own; for example, "  " becomes
        // the settings' user agent string.
        if (userAgent != null) {
            if (StringsKt.isBlank(userAgent)) {
                userAgent = null;
            }
            if (userAgent == null) {
                userAgent = wv.getSettings().getUserAgentString();
            }
        } else {
            userAgent = wv.getSettings().getUserAgentString();
        }
        BrowserUtils.handleDownload(activity, url, disposition, type, browserWebView, userAgent);
        WebViewTracker.trackWithDefault(wv);
    }
}
