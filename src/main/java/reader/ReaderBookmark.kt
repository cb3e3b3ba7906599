package reader

/** A bookmark of the book shown, as the reader's overlay lists it. */
data class ReaderBookmark(
    val id: String,
    val chapterTitle: String,
    val chapterIndex: Int,
    val pageIndex: Int,
    val charOffset: Int,
    val scrollY: Int,
    val pageCount: Int,
    val progress: Int,
    val isTextBook: Boolean,
    val excerpt: String,
    val note: String,
    val createdAt: Long,
)
