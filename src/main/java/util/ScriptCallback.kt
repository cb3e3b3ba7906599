package util

import android.webkit.ValueCallback
import app.reader2.EpubReaderController
import org.json.JSONObject

/**
 * The answer of the reader's visible-offset script (kind 5): a number, or a JSON object with the
 * offset and the line's text; -1 or anything unreadable hands null to the callback.
 */
class ScriptCallback(
    private val reader: EpubReaderController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val callback: (Int?) -> Unit,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val text = JsStringDecoder.decode(value).trim()
        val offset = text.toIntOrNull()
            ?: runCatching { JSONObject(text).getInt("offset") }.getOrNull()
        callback(offset?.takeIf { it >= 0 })
    }
}
