package app.webclient;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.UiEventHandler;

/**
 * The web view client of the app's own small web views (MailtoWebViewClient builds on it): a view
 * whose renderer is gone goes to the handler it was given, and the app goes on.
 */
public class BaseWebViewClient extends WebViewClient {
    public final UiEventHandler onRendererLost;

    public BaseWebViewClient(UiEventHandler onRendererLost) {
        this.onRendererLost = onRendererLost;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        onRendererLost.invoke(view);
        return true;
    }
}
