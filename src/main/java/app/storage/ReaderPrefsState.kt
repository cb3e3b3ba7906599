package app.storage

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import info.syvara.einkbro.database.AppDatabase_Impl

/**
 * The browser's history (the HISTORY table): the visited pages that the web view writes, and that
 * the address bar's suggestions and the home page's shortcuts read. Koin hands one instance to the
 * callers that ask for it, the same one the database gives as its history DAO
 * (AppDatabase_Impl.purgeTarget).
 */
class ReaderPrefsState(@JvmField val database: AppDatabase_Impl) {
    /** Writes one visited page: its title, address and time. */
    @JvmField
    val historyAdapter: EntityInsertionAdapter<TimestampedEntry> = object : EntityInsertionAdapter<TimestampedEntry>(database) {
        override fun createQuery(): String = "INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TimestampedEntry) {
            statement.bindString(1, entity.title ?: "")
            statement.bindString(2, entity.url)
            statement.bindLong(3, entity.timestamp)
        }
    }

    /** Records a visit of the page (QueryCall kind 5) on the database's transaction thread. */
    fun addHistory(entry: TimestampedEntry) {
        database.transactionExecutor.execute { QueryCall(this, 5, entry).call() }
    }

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
