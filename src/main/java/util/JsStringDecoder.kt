package util

import org.json.JSONArray

/** Reads the value a page script hands back through evaluateJavascript: a JSON string is unquoted, null is empty, anything else stays as it is. */
object JsStringDecoder {
    @JvmStatic
    fun decode(raw: String?): String {
        if (raw == null || raw == "null") return ""
        if (raw.length >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
            return runCatching { JSONArray("[$raw]").getString(0) }.getOrDefault(raw)
        }
        return raw
    }
}
