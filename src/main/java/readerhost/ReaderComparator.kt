package readerhost

import aiprovider.serializers.ReaderBookmarkInfo
import reader.ReaderChapterEntry

/** Orders the reader's lists: kind 0 bookmarks in reading order (chapter, then page), kind 1 chapters by their place in the book. */
class ReaderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val left = a as ReaderBookmarkInfo
            val right = b as ReaderBookmarkInfo
            compareValuesBy(left, right, { it.chapterIndex }, { it.textPageIndex })
        }
        else -> (a as ReaderChapterEntry).index.compareTo((b as ReaderChapterEntry).index)
    }
}
