package epub

/** Kind 1: after auto paging moved the page, the reader goes back to the anchored character. */
class EpubRunnable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val anchor: Int,
    private val reader: EpubReaderView,
) : Runnable {
    override fun run() {
        reader.restoreAnchor(anchor)
    }
}
