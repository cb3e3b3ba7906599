package app.reader.ui

/**
 * The engines a page is translated with in place (the built-in one, Google's and Bing's, as
 * app.reader.TranslatorEngine names them); a stored index outside FOLDERS falls back to BuiltIn.
 */
enum class BookmarkFolder {
    BuiltIn,
    Google,
    Bing;

    companion object {
        @JvmField
        val FOLDERS: List<BookmarkFolder> = entries.toList()
    }
}
