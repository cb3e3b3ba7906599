package app.browser.callbacks

import android.util.Base64
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The scripts the browser runs on a web view's page: styles it adds and what it reads back. */
class JsBridge(@JvmField val webView: WebView) {
    /** Adds the CSS (UTF-8) to the page as a style element. */
    fun injectCss(css: ByteArray) {
        val encoded = Base64.encodeToString(css, Base64.NO_WRAP)
        webView.evaluateJavascript(
            "(function(){var style=document.createElement('style');" +
                "style.textContent=decodeURIComponent(escape(window.atob('$encoded')));" +
                "(document.head||document.documentElement).appendChild(style);})()",
            null,
        )
    }

    /** The page's links as a JSON array of {text, href}; "[]" when the page gives none. */
    suspend fun collectLinks(): String = suspendCancellableCoroutine { continuation ->
        webView.evaluateJavascript(
            "(function(){return Array.prototype.slice.call(document.querySelectorAll('a[href]'))" +
                ".map(function(a){return {text:(a.innerText||'').trim(),href:a.href};});})()",
        ) { value -> continuation.resume(if (value == null || value == "null") "[]" else value) }
    }
}
