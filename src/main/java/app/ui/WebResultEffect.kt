package app.ui

import android.webkit.WebView
import core.WebViewCheck
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The translate sheet's web result effect (TranslateScreenUtils.WebResult), keyed on the web view
 * and the result text: while the view is still the one the sheet shows, a new result is shown
 * from its top.
 */
class WebResultEffect(
    private val isVisible: WebViewCheck,
    private val webView: WebView,
    @Suppress("unused") private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : p5.e_2 {
    override fun h(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend {
            if (isVisible.d() == true) webView.scrollTo(0, 0)
        }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
