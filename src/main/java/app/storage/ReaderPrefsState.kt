package app.storage

import info.syvara.einkbro.database.AppDatabase_Impl

/**
 * The browser's history (the HISTORY table), as the address bar's suggestions and the home page's
 * shortcuts read it. Koin hands one instance to the callers that ask for it, the same one the
 * database gives as its history DAO (AppDatabase_Impl.purgeTarget).
 */
class ReaderPrefsState(val database: AppDatabase_Impl) {
    /** Every visited page, newest first. */
    fun getAllRecords(): List<TimestampedEntry> {
        val result = ArrayList<TimestampedEntry>()
        database.query("SELECT `TITLE`, `URL`, `TIME` FROM `HISTORY` ORDER BY `TIME` DESC", arrayOf<Any?>()).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(TimestampedEntry(cursor.getString(0), cursor.getString(1), cursor.getLong(2), EntryType.History))
            }
        }
        return result
    }

    /**
     * The visited pages whose title or address holds the query (case ignored), newest first.
     * The callers pass null as the first argument; nothing reads it.
     */
    fun fetchSourceResults(@Suppress("UNUSED_PARAMETER") unused: Any?, query: String): List<TimestampedEntry> {
        val result = ArrayList<TimestampedEntry>()
        database.query(
            "SELECT `TITLE`, `URL`, `TIME` FROM `HISTORY` WHERE instr(lower(`TITLE`), lower(?)) > 0 OR instr(lower(`URL`), lower(?)) > 0 ORDER BY `TIME` DESC",
            arrayOf<Any?>(query, query),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                result.add(TimestampedEntry(cursor.getString(0), cursor.getString(1), cursor.getLong(2), EntryType.History))
            }
        }
        return result
    }
}
