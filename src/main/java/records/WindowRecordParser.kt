package records

import org.json.JSONObject
import preference.WindowRecord

/** Reads a window record handed to the reader as JSON ({"url", "title", "openedAt"}); null when it is not one. */
object WindowRecordParser {
    @JvmStatic
    fun parse(text: String): WindowRecord? = runCatching {
        val json = JSONObject(text)
        val url = json.optString("url")
        if (url.isBlank()) null else WindowRecord(url, json.optString("title"), json.optLong("openedAt"))
    }.getOrNull()
}
