package app.reader.ui2

import android.net.Uri
import app.download.BrowserUtils
import app.storage.ReaderPrefsState

/**
 * Deletes the visited pages (the HISTORY table) whose address belongs to the domain or one of its
 * subdomains, as the clear-data screen's History choice does for one domain.
 */
suspend fun domainHistoryCoroutine(domain: String, history: ReaderPrefsState) {
    val ids = ArrayList<Long>()
    history.database.query("SELECT `id`, `URL` FROM `HISTORY`", arrayOf<Any?>()).use { cursor ->
        while (cursor.moveToNext()) {
            if (BrowserUtils.isSameDomain(Uri.parse(cursor.getString(1)).host, domain)) {
                ids.add(cursor.getLong(0))
            }
        }
    }
    val writable = history.database.openHelper.writableDatabase
    ids.forEach { id -> writable.delete("HISTORY", "`id` = ?", arrayOf<Any?>(id)) }
}
