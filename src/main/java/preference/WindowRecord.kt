package preference

/** A browser window (tab) as the reader keeps it to go back to: its address, title and when it was opened (0 when unknown). */
data class WindowRecord(val url: String, val title: String = "", val openedAt: Long = 0L)
