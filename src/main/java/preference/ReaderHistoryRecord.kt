package preference

/** A book read in the reader: its title, URI, when it was last read, its colour slot and when it was first opened. */
data class ReaderHistoryRecord(
    val title: String,
    val url: String,
    val lastReadAt: Long,
    val colorIndex: Int,
    val openedAt: Long,
)
