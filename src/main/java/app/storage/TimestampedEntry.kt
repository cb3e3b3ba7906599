package app.storage

/**
 * A row of the address bar's list and the recent pages: a page's title and URL with the time it
 * was visited, and what kind of row it is. The list code reads the URL also as `id` (the key of
 * its favicon) and the title, URL and kind under the names the suggestion code gives them.
 */
class TimestampedEntry(
    value: String?,
    createdDate: String,
    identifier: Long,
    entryType: EntryType,
) {
    @JvmField val title: String? = value
    @JvmField val url: String = createdDate
    @JvmField val timestamp: Long = identifier
    @JvmField val type: EntryType = entryType
    @JvmField val id: String = createdDate

    val value: String? get() = title
    val createdDate: String get() = url
    val kind: EntryType get() = type
}
