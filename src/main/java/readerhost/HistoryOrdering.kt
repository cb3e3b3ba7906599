package readerhost

import preference.ReaderHistoryRecord

/** The reader's history, the book read last first. */
object HistoryOrdering {
    @JvmStatic
    fun sort(records: List<ReaderHistoryRecord>): List<ReaderHistoryRecord> =
        records.sortedByDescending { it.lastReadAt }
}
