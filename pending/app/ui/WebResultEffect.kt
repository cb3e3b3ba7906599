package app.ui

import android.webkit.WebView
import app.math.TranslateScreenUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The translate sheet's web result effect (TranslateScreenUtils.WebResult), run when the web view
 * or the result text changes: while the view is still the provider's and alive, it is scrolled
 * back to its top, so that a new result shows from its start.
 */
class WebResultEffect(
    private val isVisible: core.WebViewCheck,
    private val webView: WebView,
    @Suppress("unused") private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            if (isVisible.d() == true && !TranslateScreenUtils.isWebViewInactive(webView)) {
                webView.scrollTo(0, 0)
            }
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
