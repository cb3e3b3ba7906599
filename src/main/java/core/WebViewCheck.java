package core;

import android.webkit.WebView;

/** Kind 24: whether the web view is still the one the translate sheet's provider gives (TranslateScreenUtils.WebResult shows it only then). */
public final class WebViewCheck implements p5.a_2 {
    public final p5.a_2 provider;
    public final int kind;
    public final WebView webView;

    public WebViewCheck(p5.a_2 provider, int kind, WebView webView) {
        this.provider = provider;
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public Object d() {
        return provider.d() == webView;
    }
}
