package app.ui;

import android.webkit.WebView;

import app.math.TranslateScreenUtils;

/**
 * The restart lambda of TranslateScreenUtils.WebResult (kind 0 after the web view was shown, 1
 * after nothing was): either way it composes WebResult again with its arguments.
 */
public final class WebResultRestart implements p5.e_2 {
    public final g0.o_2 modifier;
    public final WebView webView;
    public final String text;
    public final core.WebViewCheck isVisible;
    public final int changed, kind;

    public WebResultRestart(g0.o_2 modifier, WebView webView, String text, core.WebViewCheck isVisible, int changed,
            int kind) {
        this.modifier = modifier;
        this.webView = webView;
        this.text = text;
        this.isVisible = isVisible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        TranslateScreenUtils.WebResult(modifier, webView, text, isVisible, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
