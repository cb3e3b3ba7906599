/*
 * Stops every navigation in its web view from loading, because each path of
 * shouldOverrideUrlLoading returns true. Only a URL whose scheme passes the y5.r_2.a0 check
 * against mailto is handed on, as an ACTION_SENDTO intent started from the stored context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.download.UiEventHandler;
import app.flash.WebViewTracker;
import app.webclient.BaseWebViewClient;

public final class MailtoWebViewClient extends BaseWebViewClient {

    public final Context context;

    public MailtoWebViewClient(UiEventHandler uiEventHandler, Context context) {
        super(uiEventHandler);
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        q5.Intrinsics.f("view", webView);
        q5.Intrinsics.f("request", webResourceRequest);
        // A tracked web view is checked first, so its requests never reach the intent step.
        if (WebViewTracker.isTracked(webView)) {
            return true;
        }
        Uri url = webResourceRequest.getUrl();
        if (!y5.r_2.a0(true, url.getScheme(), "mailto")) {
            return true;
        }
        Context context = this.context;
        // A failure to start the activity, for example when no app handles the intent, is caught
        // as a Throwable and turned into a Kotlin failure result. The request still counts as
        // handled.
        try {
            context.startActivity(new Intent("android.intent.action.SENDTO", url));
            return true;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
            return true;
        }
    }
}
