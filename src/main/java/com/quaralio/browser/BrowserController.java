/*
 * Callbacks through which AlbumWebView passes its page-client, chrome-client, download and
 * long-press events on to the main screen.
 */
package com.quaralio.browser;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** What a window's web page tells the main screen. */
public interface BrowserController {
    void updateInputBox(String url);

    void updateProgress(int progress);

    void updateAutoComplete();

    void updateBookmarks();

    /**
     * A tap on a window's list entry also calls this, with all three flags false.
     */
    void showAlbum(AlbumController controller, boolean transition, boolean add, boolean capture);

    void showFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    boolean onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback);

    boolean onHideCustomView();

    void onCreateView(WebView view, Message resultMsg);

    void onLongPress(String url);

    /**
     * AlbumWebView's client returns this result, so true stops the web view from loading the
     * address itself.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onDownloadStart(String url, String contentDisposition, String mimeType);
}
