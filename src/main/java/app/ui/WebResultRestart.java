package app.ui;

import android.webkit.WebView;

import app.math.TranslateScreenUtils;
import core.WebViewCheck;

/**
 * The restart block of TranslateScreenUtils.WebResult: composes it again with its arguments. Kind 0
 * is made where the web view was shown, kind 1 where it was not; both do the same.
 */
public final class WebResultRestart implements p5.e_2 {
    public final g0.o_2 modifier;
    public final WebView webView;
    public final String text;
    public final WebViewCheck isVisible;
    public final int changed;
    public final int kind;

    public WebResultRestart(g0.o_2 modifier, WebView webView, String text, WebViewCheck isVisible, int changed, int kind) {
        this.modifier = modifier;
        this.webView = webView;
        this.text = text;
        this.isVisible = isVisible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object flags) {
        TranslateScreenUtils.WebResult(modifier, webView, text, isVisible, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
