package app.reader.ui2

import android.webkit.ValueCallback
import androidx.lifecycle.lifecycleScope
import app.browser.callbacks.BrowserWebView
import info.syvara.einkbro.activity.BrowserActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The rest of JsResultCallback (src/main/java/app/reader/ui2/JsResultCallback.kt, which holds kind
 * 1, the print to PDF): kind 0, a translation result, which waits on BrowserActivity's
 * fallbackTranslate and translateCoroutine (in no file). Not compiled.
 *
 * Receives one JavaScript result. Kind 0, set by the first constructor, handles a translation
 * result. Kind 1, set by the second, prints the page to a PDF file.
 */
class JsResultCallback private constructor(private val kind: Int,
    private val webView: BrowserWebView,
    private val target: Any?,
    private val extra: Any?,
    private val payload: Any?,
    private val callback: Function1<Any?, Unit>
) : ValueCallback<String> {

    constructor(
                webView: BrowserWebView,
                activity: BrowserActivity,
                payload: String,
                callback: Function1<Any?, Unit>,
                extra: Any?) : this(0, webView, activity, extra, payload, callback)

    override fun onReceiveValue(value: String?) {
        when (kind) {
            0 -> {
                val raw = value
                val activity = target as BrowserActivity
                val extra = this.extra
                val text = payload as String
                // The script result is a JSON-encoded string that holds the JSON object.
                val translation = runCatching {
                    // Any null, non-string or invalid result turns into null here and falls back
                    // to the other translation path, not an exception.
                    JSONObject(JSONTokener(raw).nextValue() as String)
                }.getOrNull()
                if (translation == null) {
                    BrowserActivity.fallbackTranslate(extra, webView, text, activity, callback, null)
                } else {
                    // optString gives an empty string when a key is missing.
                    val title = translation.optString("lang")
                    val body = translation.optString("text")
                    activity.lifecycleScope.launch {
                        translateCoroutine(title, body, activity, extra, webView, text, callback)
                    }
                }
                return
            }
        }
    }
}
