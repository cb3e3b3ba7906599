package util

/**
 * Orders indexed values by their value with the given comparator, and equal values by their
 * original index, so the sort keeps their order (kind 11, EpubReaderActivity.toChapterItems).
 */
class IndexedValueComparator(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val comparator: Comparator<Any?>,
) : Comparator<IndexedValue<Any?>> {
    override fun compare(a: IndexedValue<Any?>, b: IndexedValue<Any?>): Int {
        val byValue = comparator.compare(a.value, b.value)
        return if (byValue != 0) byValue else a.index.compareTo(b.index)
    }
}
