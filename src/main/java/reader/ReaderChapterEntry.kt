package reader

/** A chapter of the book as the catalog lists it: its title and its place in the book. */
data class ReaderChapterEntry(val title: String, val index: Int)
