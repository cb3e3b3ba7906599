/*
 * Wraps WebView as one window: its clients pass page events to an optional BrowserController, and
 * it keeps its own progress count and an Album entry that shows its title and cover. Progress goes
 * to 0 when a load is requested or a page starts and to 100 when a page finishes, and isLoading is
 * derived from it. Each forward checks for a null controller first, so until setBrowserController
 * is called the view still works and the events are dropped.
 */
package com.quaralio.browser.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaralio.R;
import com.quaralio.browser.AlbumController;
import com.quaralio.browser.BrowserController;

/**
 * A web page window of the main screen: it tells its BrowserController about loading progress,
 * titles, links to handle, file choosers and downloads.
 */
public class AlbumWebView extends WebView implements AlbumController {
    private final Album album;
    private BrowserController browserController;
    private int flag = 0;
    private int progress = 0;
    private boolean queryFlag = false;
    private String userUrl;
    /**
     * Taken once from the fresh settings, so the desktop agent is always derived from the first
     * string however often applyUserAgent runs.
     */
    private final String defaultUserAgent;

    public AlbumWebView(Context context) {
        super(context);
        // The entry starts without a controller; setBrowserController later gives it the same one
        // as this view.
        album = new Album(context, this, null);
        defaultUserAgent = getSettings().getUserAgentString();
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no controller, false lets the web view load the address itself.
                return browserController != null && browserController.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resetting progress makes isLoading true again for the new page; the input box
                // shows the new address.
                progress = 0;
                if (browserController != null) browserController.updateInputBox(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Marks the page as done even if onProgressChanged never reported 100.
                progress = 100;
                if (browserController != null) {
                    browserController.updateProgress(100);
                    browserController.updateBookmarks();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress = newProgress;
                if (browserController != null) browserController.updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title goes both to the window list entry and to the input box.
                setAlbumTitle(title);
                if (browserController != null) browserController.updateInputBox(title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Returning true tells the web view the controller will answer the callback; with
                // no controller, false makes the web view use its default handling.
                if (browserController == null) return false;
                browserController.showFileChooser(callback, params);
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (browserController != null) browserController.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                if (browserController != null) browserController.onHideCustomView();
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                if (browserController != null) browserController.onCreateView(view, resultMsg);
                // A new window is allowed only when a controller exists to take resultMsg.
                return browserController != null;
            }
        });
        // Only the address, content disposition and MIME type are passed on; the user agent and
        // the length are dropped.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> {
            if (browserController != null) browserController.onDownloadStart(url, contentDisposition, mimeType);
        });
        setOnLongClickListener(v -> {
            if (browserController != null) browserController.onLongPress(getUrl());
            // Returning false leaves the long press to the web view's own handling after the
            // controller has been told.
            return false;
        });
    }

    public void setBrowserController(BrowserController browserController) {
        this.browserController = browserController;
        // This view and its list entry must share the controller, or taps on the entry would reach
        // nothing.
        album.setBrowserController(browserController);
    }

    @Override
    public void loadUrl(String url) {
        // Remembers the requested address and zeroes progress before the load starts.
        userUrl = url;
        progress = 0;
        super.loadUrl(url);
    }

    /** The address last asked for, which may differ from getUrl() while redirects run. */
    public String getUserUrl() {
        return userUrl;
    }

    public boolean isLoadFinished() {
        // Any value from 100 up counts as finished.
        return progress >= 100;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getFlag() {
        return flag;
    }

    @Override
    public void setQueryFlag(boolean queryFlag) {
        this.queryFlag = queryFlag;
    }

    public void clearCacheData() {
        clearCache(true);
        clearFormData();
    }

    public void clearCookieData() {
        // With a null callback the cookies are removed without notice; flush writes the change to
        // storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /** Desktop or mobile user agent, as the sub menu's setting (R.string.sp_user_agent "1" = desktop) says. */
    public void applyUserAgent() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing preference counts as "0", the mobile agent.
        boolean desktop = "1".equals(prefs.getString(getContext().getString(R.string.sp_user_agent), "0"));
        WebSettings settings = getSettings();
        // For desktop, " Mobile" is cut from the default: "... Mobile Safari/537.36" becomes "...
        // Safari/537.36".
        settings.setUserAgentString(desktop ? defaultUserAgent.replace(" Mobile", "") : defaultUserAgent);
    }

    @Override
    public View getAlbumView() {
        return album.getView();
    }

    @Override
    public Drawable getAlbumCover() {
        return album.getCover();
    }

    @Override
    public void setAlbumCover(Bitmap bitmap) {
        album.setCover(bitmap);
    }

    @Override
    public String getAlbumTitle() {
        return album.getTitle();
    }

    public void setAlbumTitle(String title) {
        album.setTitle(title);
    }

    @Override
    public boolean isEditing() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return !isLoadFinished();
    }

    @Override
    public void showAlbum() {
        album.show();
    }

    @Override
    public void hideAlbum() {
        album.hide();
    }

    @Override
    public void activate() {
        // Takes focus and resumes the web view when it becomes the shown window; deactivate pauses
        // it again.
        requestFocus();
        onResume();
    }

    @Override
    public void deactivate() {
        clearFocus();
        onPause();
    }
}
