/*
 * When a popup page asks to close its window, the WebView is closed through TabSession.closeView.
 */
package app.flash;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PopupChromeClient extends WebChromeClient {
    @Override
    public final void onCloseWindow(WebView webView) {
        TabSession.closeView(webView);
    }
}
