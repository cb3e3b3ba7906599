/*
 * Two chat actions chosen by kind. Kind 0 clears pendingText and sets isBusy to false. If the
 * fragment has a WebView that WebViewTracker does not track, it also posts a
 * DownloadCompleteAction for that view. Any other kind only calls F() on the fragment.
 */
package app.ui;

import android.webkit.WebView;

import download.DownloadCompleteAction;
import app.flash.WebViewTracker;

public final class WebViewResetAction implements p5.a_2 {
    public final int kind;

    public final AiChatDialogFragment fragment;

    public WebViewResetAction(AiChatDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        int i = this.kind;
        AiChatDialogFragment aiChatDialogFragment = this.fragment;
        switch (i) {
            case 0:
                q5.j_2.f("this$0", aiChatDialogFragment);
                // The two state resets run before the WebView check, so they happen even when no
                // view exists.
                aiChatDialogFragment.pendingText.setValue(null);
                aiChatDialogFragment.isBusy.setValue(Boolean.FALSE);
                WebView webView = aiChatDialogFragment.webView;
                // webView stays null until ChatWebViewFactory has built the view.
                if (webView != null && !WebViewTracker.isTracked(webView)) {
                    // post queues the action to run later on the view's UI thread, not inside this
                    // call.
                    webView.post(new DownloadCompleteAction(aiChatDialogFragment, 5, webView));
                }
                return a5.y_2.a;
            default:
                q5.j_2.f("this$0", aiChatDialogFragment);
                aiChatDialogFragment.F();
                return a5.y_2.a;
        }
    }
}
