package app.browser.callbacks

/**
 * An entry of the browser's overview lists: an open tab (an album, with the time it was opened in
 * [updatedAt] and [selected] for the tab shown) or a visited page of the history (its [updatedAt]
 * is 0). [timestamp] is when the page was visited or the tab opened.
 */
class HistoryEntry @JvmOverloads constructor(
    @JvmField val title: String,
    val url: String,
    @JvmField val timestamp: Long,
    @JvmField val updatedAt: Long = 0L,
    @JvmField val selected: Boolean = false,
) {
    /** Whether the entry is an open tab. */
    fun isActive(): Boolean = updatedAt > 0L
}
