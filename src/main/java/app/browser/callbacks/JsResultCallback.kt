package app.browser.callbacks

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Receives one page script's answer; [kind] selects how it is handled and [target] is what it is
 * handed to. Written: kind 6 (app.browser extractPageLinksTask's page HTML): the answer, a JSON
 * string, decoded (null gives "") resumes the continuation that waits for it. No file shows
 * another kind.
 */
class JsResultCallback(
    private val kind: Int,
    private val target: Any,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<String>).resume(util.JsStringDecoder.decode(value))
            }
        }
    }
}
