package readerhost

import aiprovider.serializers.ReaderWindowInfo

/** The reader's history, the book read last first. */
object HistoryOrdering {
    @JvmStatic
    fun sort(records: List<ReaderWindowInfo>): List<ReaderWindowInfo> =
        records.sortedByDescending { it.updatedAt }
}
