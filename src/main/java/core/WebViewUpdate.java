package core;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Kind 15: the update of the translate sheet's web result (an AndroidView over a container): the
 * web view is moved into the container, out of any parent it had.
 */
public final class WebViewUpdate implements p5.c_2 {
    public final int kind;
    public final WebView webView;

    public WebViewUpdate(int kind, WebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public Object k(Object view) {
        ViewGroup container = (ViewGroup) view;
        if (webView.getParent() != container) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return a5.y_2.a;
    }
}
