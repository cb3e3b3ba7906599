package epub

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.reader2.EpubReaderController
import app.reader2.EpubReaderListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.max

/**
 * The reader screen's page view: the paged EPUB and text reader (EpubReaderController) with what
 * EpubReaderActivity sets and reads on it: the overlay insets, the page-turn mode, the listener
 * told of the book's end, auto paging (a page flip or a continuous scroll that turns the page at
 * its bottom), the text selection and the reading anchor (a character offset in the chapter).
 * Pages are laid out to fit the view, so the page scrolls only while auto scrolling runs.
 */
class EpubReaderView(context: Context, val owner: LifecycleOwner) : EpubReaderController(context) {
    var overlayTopPx = 0
    var overlayBottomPx = 0
    var readerTopInsetPx = 0
    var readerTopMaskPx = 0
    var readerBottomInsetPx = 0
    var pageTurnMode = 0
    var debugLogging = false
    /** Whether the page translation may run on the reader's pages. */
    private var translatePage = false
    var continuousAutoScrollActive = false
    var coverJoinEnabled = false
    var listener: EpubReaderListener = EpubReaderListener { }

    /** The text selection's Chinese conversion (off unless a conversion is chosen). */
    var chineseConversionEnabled = false
    var chineseConversionTarget = ChineseConversionTarget.Traditional

    /** Pages are laid out in lines by the reader, never scrolled page by page. */
    val scrollPagingEnabled = false
    val nativePagerEnabled = true
    var pendingAnchorRestore: Int? = null
    var anchorOffset = 0
    var anchorText: String? = null
    var pageAnchor = 0

    private var initUrl = ""
    private var scrollSpeedPxPerSecond = 0f
    private var scrolling = false
    private val scrollStep = object : Runnable {
        override fun run() {
            if (!scrolling) return
            val max = maxScrollOffset(this@EpubReaderView)
            if (scrollY >= max) {
                scrollTo(scrollX, 0)
                if (!turnPage(true, 0f)) {
                    stopContinuousScroll()
                    listener.onReachEnd()
                    return
                }
            } else {
                scrollTo(scrollX, minOf(max, scrollY + max(1, (scrollSpeedPxPerSecond * FRAME_MS / 1000f).toInt())))
            }
            postDelayed(this, FRAME_MS)
        }
    }

    val scriptInjector = ScriptInjector()

    /** Runs the reader's page scripts kept in the app's assets. */
    inner class ScriptInjector {
        fun loadScript(name: String) {
            val script = runCatching { context.assets.open(name).use { it.readBytes().toString(Charsets.UTF_8) } }.getOrNull()
                ?: return
            evaluateJavascript(script, null)
        }
    }

    val cssScale: Float
        get() = resources.displayMetrics.density

    val currentChapterIndex: Int
        get() = currentChapter

    val chapterOffsets: List<Int>
        get() = chapters.map { it.start }

    val visibleChapterOffsets: List<Int>
        get() = chapterOffsets

    val isPaginatedEpub: Boolean
        get() = book != null

    val paginatedContent: String
        get() = contentHtml

    fun isNativePagerReady(): Boolean = contentHtml.contains(NATIVE_PAGER_ID)

    fun setEpubReaderListener(listener: EpubReaderListener) {
        this.listener = listener
    }

    fun setReaderContinuousAutoScrollActive(active: Boolean) {
        continuousAutoScrollActive = active
        if (!active) stopContinuousScroll()
    }

    fun setReaderAutoCoverJoinChaptersActive(active: Boolean) {
        coverJoinEnabled = active
    }

    fun setReaderOverlayTopInsetPx(px: Int) {
        readerTopInsetPx = px
    }

    fun setReaderOverlayTopMaskPx(px: Int) {
        readerTopMaskPx = px
    }

    fun setReaderOverlayBottomInsetPx(px: Int) {
        readerBottomInsetPx = px
    }

    fun setReaderPageTurnModeIndex(index: Int) {
        pageTurnMode = index
    }

    fun setInitAlbumUrl(url: String) {
        initUrl = url
    }

    override fun getInitAlbumUrl(): String = initUrl.ifEmpty { super.getInitAlbumUrl() }

    fun setTranslatePage(enabled: Boolean) {
        translatePage = enabled
    }

    fun isChineseConversionEnabled(): Boolean = chineseConversionEnabled

    fun clearTextSelection() {
        evaluateJavascript("window.getSelection().removeAllRanges()", null)
    }

    /** Ends the selection's action mode (the reason names the caller). */
    @Suppress("UNUSED_PARAMETER")
    fun clearActionMode(reason: String) {
        clearTextSelection()
    }

    fun prepareForPageTurn() {
        clearTextSelection()
    }

    suspend fun getSelectionText(): String = suspendCancellableCoroutine { continuation ->
        evaluateJavascript("window.getSelection().toString()") { value -> continuation.resume(value ?: "") }
    }

    /** Turns a page on; at the book's end the listener is told. */
    override fun pageDown(animate: Boolean): Boolean {
        val turned = super.pageDown(animate)
        if (!turned) listener.onReachEnd()
        return turned
    }

    /** A page flip across chapter ends, as auto paging with joined chapters makes it. */
    fun flipCoverPage(forward: Boolean): Boolean = turnPage(forward, 0f)

    fun scrollPage(forward: Boolean, animate: Boolean): Boolean = if (forward) pageDown(animate) else turnPage(false, 0f)

    fun startContinuousScroll(pxPerSecond: Float) {
        scrollSpeedPxPerSecond = pxPerSecond
        if (!scrolling) {
            scrolling = true
            postDelayed(scrollStep, FRAME_MS)
        }
    }

    fun isContinuousScrolling(): Boolean = scrolling

    fun stopContinuousScroll() {
        scrolling = false
        removeCallbacks(scrollStep)
    }

    // The reading anchor: the first character of the page shown.

    fun captureReadingAnchor(): Int = pageStartOffset()

    fun syncReadingState() {
        saveReadingProgress()
    }

    fun chapterStartOffset(index: Int): Int = chapters.getOrNull(index)?.start ?: 0

    /** Shows the page of the current chapter that holds the anchored character. */
    fun restoreAnchor(offset: Int) {
        pendingAnchorRestore = null
        goToPage(currentChapter, pageForTextOffset(offset), false)
    }

    // Positions in the page's scroll range, in pixels, on the grid of its lines.

    fun lineHeightPx(): Float = currentLayout().lineHeightCssPx * cssScale

    fun topInsetPx(): Int = readerTopInsetPx

    fun pageHeightAt(y: Int): Int = max(1, height - overlayTopPx - overlayBottomPx)

    fun lineTopAt(y: Int): Int {
        val line = max(1f, lineHeightPx())
        return ((y / line).toInt() * line).toInt()
    }

    fun lineOffsetAt(y: Int): Int = y - lineTopAt(y)

    /** The line edge at or after (forward) or before the position, on the grid that starts at lineTop. */
    fun alignToLine(y: Int, forward: Boolean, lineTop: Int?): Int {
        val line = max(1f, lineHeightPx())
        val base = (lineTop ?: 0) % line
        val lines = (y - base) / line
        val whole = if (forward) kotlin.math.ceil(lines) else kotlin.math.floor(lines)
        return (base + whole * line).toInt()
    }

    /** The index of the last offset at or before the position (0 when none is). */
    fun chapterIndexAt(y: Int, offsets: List<Int>): Int = max(0, offsets.indexOfLast { it <= y })

    fun pageAnchorAt(y: Int): Int = y / pageHeightAt(y)

    fun scrollToPosition(x: Int, y: Int, animate: Boolean, save: Boolean) {
        scrollTo(x, max(0, y))
        if (save) saveReadingProgress()
    }

    enum class ChineseConversionTarget { Simplified, Traditional }

    companion object {
        const val NATIVE_PAGER_ID = "quaralio_text_native_pager"
        private const val FRAME_MS = 16L

        /** How far the page can scroll: its content height beyond the view's. */
        @JvmStatic
        fun maxScrollOffset(reader: EpubReaderView): Int =
            max(0, (reader.contentHeight * reader.cssScale).toInt() - reader.height)
    }
}
