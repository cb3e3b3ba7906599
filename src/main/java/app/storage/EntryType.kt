package app.storage

/** What a row of the address bar's list is: a visited page, a bookmark, or a search suggestion. */
enum class EntryType {
    History,
    Bookmark,
    Suggestion,
}
