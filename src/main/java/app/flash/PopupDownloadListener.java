/*
 * Handles a download started inside a popup-opened tab. Incognito tabs are skipped, as is Flash
 * content the tab chooses to ignore. Otherwise the download goes to BrowserUtils.handleDownload,
 * and if the tab was flagged closeOnPopupDownload, a BrowserActivity host then closes it.
 */
package app.flash;

import android.app.Activity;
import android.content.Context;
import android.webkit.DownloadListener;

import app.browser.callbacks.BrowserWebView;
import app.download.BrowserUtils;
import info.syvara.einkbro.activity.BrowserActivity;
import checks.NullChecks;

public final class PopupDownloadListener implements DownloadListener {
    public final BrowserWebView tab;

    public PopupDownloadListener(BrowserWebView browserWebView) {
        this.tab = browserWebView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Context activity;
        boolean close;
        BrowserActivity browserActivity = null;
        NullChecks.checkParameter("url", url);
        NullChecks.checkParameter("userAgent", userAgent);
        NullChecks.checkParameter("contentDisposition", contentDisposition);
        NullChecks.checkParameter("mimeType", mimeType);
        // Incognito tabs drop the download entirely.
        if (!this.tab.incognito) {
            FlashPageHelper flashPageHelper = FlashPageHelper.INSTANCE;
            if (FlashPageHelper.isFlashContent(url, mimeType)) {
                // Only Flash content that shouldIgnoreUrl accepts is skipped; other Flash content
                // still downloads.
                if (this.tab.shouldIgnoreUrl(url)) {
                    return;
                }
            }
            activity = this.tab.getContext();
            // Without an Activity context nothing happens, and the close flag stays set.
            if (activity instanceof Activity) {
                close = this.tab.getCloseOnPopupDownload();
                // The flag is read and cleared before the download starts, so a later download in
                // the same tab does not close it.
                this.tab.setCloseOnPopupDownload(false);
                BrowserUtils.handleDownload(activity, url, contentDisposition, mimeType, this.tab, userAgent);
                if (close) {
                    // Only a BrowserActivity host can close the tab; any other Activity leaves it
                    // open.
                    if (activity instanceof BrowserActivity) {
                        browserActivity = (BrowserActivity) activity;
                    }
                    if (browserActivity != null) {
                        browserActivity.closeTab(this.tab);
                    }
                }
            }
        }
    }
}
