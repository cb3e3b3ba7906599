package aiprovider.serializers

import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject
import preference.WindowRecord

/**
 * The reader's windows, kept in the app's SharedPreferences as JSON: the browser windows it goes
 * back to (saved albums) and the books read, in the order they were stored (the last one read
 * last).
 */
class ReaderWindows(private val prefs: SharedPreferences) {
    fun savedAlbums(): List<WindowRecord> = read(KEY_ALBUMS) {
        WindowRecord(it.getString("url"), it.optString("title"), it.optLong("openedAt"))
    }

    fun saveAlbums(albums: List<WindowRecord>) = write(KEY_ALBUMS, albums) {
        JSONObject().put("url", it.url).put("title", it.title).put("openedAt", it.openedAt)
    }

    fun readerHistory(): List<ReaderWindowInfo> = read(KEY_HISTORY) {
        ReaderWindowInfo(it.optString("title"), it.getString("url"), it.optLong("lastReadAt"),
            it.optInt("colorIndex"), it.optLong("openedAt"))
    }

    fun saveReaderHistory(history: List<ReaderWindowInfo>) = write(KEY_HISTORY, history) {
        JSONObject().put("title", it.title).put("url", it.uri).put("lastReadAt", it.updatedAt)
            .put("colorIndex", it.coverIndex).put("openedAt", it.openedAt)
    }

    private fun <T> read(key: String, item: (JSONObject) -> T): List<T> {
        val array = JSONArray(prefs.getString(key, null) ?: return emptyList())
        return (0 until array.length()).map { item(array.getJSONObject(it)) }
    }

    private fun <T> write(key: String, items: List<T>, item: (T) -> JSONObject) {
        prefs.edit().putString(key, JSONArray(items.map(item)).toString()).apply()
    }

    companion object {
        const val KEY_ALBUMS = "sp_reader_window_albums"
        const val KEY_HISTORY = "sp_reader_history"
    }
}
