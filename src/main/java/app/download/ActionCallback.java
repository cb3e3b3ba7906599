package app.download;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Kind 22: the release of the translate sheet's web result (TranslateScreenUtils.WebResult): the
 * web view leaves the container that goes away. It is made with the sheet's check (isVisible) and
 * keeps it.
 */
public final class ActionCallback implements p5.c_2 {
    public final p5.a_2 isVisible;
    public final int kind;
    public final WebView webView;

    public ActionCallback(p5.a_2 isVisible, int kind, WebView webView) {
        this.isVisible = isVisible;
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public Object k(Object view) {
        if (webView.getParent() == view) {
            ((ViewGroup) view).removeView(webView);
        }
        return a5.y_2.a;
    }
}
