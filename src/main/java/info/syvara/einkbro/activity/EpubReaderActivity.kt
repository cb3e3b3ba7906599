/*
 * Runs an e-book and plain-text reader screen on top of the browser activity. It puts an
 * EpubReaderView in the web view slot and keeps all browser chrome hidden. VIEW intents are sent
 * to the EPUB or the text loader, and dispatchTouchEvent turns short taps into page turns by
 * screen third or into opening and closing overlay panels. Compose state fields hold what the
 * overlay and find panel draw, while applyReaderSettings copies stored preferences into
 * readerStyle and pushes colours, fonts and brightness to the reader and the window. Auto paging
 * runs as one coroutine job in one of two modes, and saving the book record also updates reading
 * history and the remembered browser windows.
 */
package info.syvara.einkbro.activity

import app.reader.ui2.ApplyCallback
import app.ui.ConfigDialogFragment
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import browser.ReadAloudTask
import com.quaralio.R
import controller.OverlayTouchListener
import app.storage.ReaderPrefsState
import app.ui.ComposeHost
import app.ui.TocItem
import epub.EpubReaderView
import epub.EpubRunnable
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listener.ReaderEventListener
import app.result.showToast
import org.koin.android.ext.android.get
import aiprovider.serializers.AppSettings2
import aiprovider.serializers.ReaderWindowInfo
import preference.WindowRecord
import reader.ReaderActionModeCallback
import app.reader.ui.ReaderBookmarkItem
import reader.ReaderChapterEntry
import reader.ReaderPanel
import reader.ReaderStyle
import reader.ReaderThemes
import reader.ReaderUiState
import reader.VisibleOffsetCallback
import readerhost.AutoPageTask
import readerhost.DelayedRefresh
import readerhost.HistoryOrdering
import readerhost.LoadTextBookTask
import readerhost.ObserveReaderTask
import readerhost.OpenEpubTask
import readerhost.ReaderAction
import readerhost.ReaderActionMode
import readerhost.ReaderComparator
import app.reader.ui2.EpubMenuRunnable
import readerhost.TocCallback
import records.WindowRecordParser
import app.i18n.Strings
import transition.TransitionUtils
import util.IndexedValueComparator
import util.InsetsListener
import util.JsStringDecoder
import util.ScriptCallback
import util.StartFindRunnable
import app.download.SystemBarUtils
import util.UrlHelper
import util.ViewUtils
import app.browser.callbacks.BrowserWebView

class EpubReaderActivity : BrowserActivity() {

    /**
     * Created on first use under a lock, so every caller shares one AppSettings2 for this
     * activity.
     */
    val settings: AppSettings2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings2(this) }
    /**
     * Looked up from the Koin container the first time it is read, not when the activity is built.
     */
    val historyRepository: ReaderPrefsState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { org.koin.java.KoinJavaComponent.get(ReaderPrefsState::class.java) }

    /**
     * Browser windows offered besides the book. Each VIEW intent sets this from its window list
     * extra, or from the saved albums when the extra is absent, and always with the replaced
     * window taken out by excludeWindow.
     */
    var windowAlbums: List<WindowRecord> = emptyList()
    /**
     * Holds only the bookmarks of the open book. loadCurrentBookRecords refills it, and it is
     * emptied when no book uri is known.
     */
    val recentItems = mutableStateOf<List<ReaderBookmarkItem>>(emptyList())
    val overlayState = mutableStateOf(ReaderPanel.Hidden)
    /**
     * Starting style, used until onCreate calls applyReaderSettings. The arguments are positional
     * in the same order applyReaderSettings passes them, so 96 is the font scale, 223 the line
     * height percent, 5 the letter spacing, 20 the margin, 31 the brightness percent and the font
     * family is the same localized name used for font type 0.
     */
    val readerStyle = mutableStateOf(
        ReaderStyle(
            96, Strings.localize("\u7cfb\u7edf\u5b57\u4f53"), 223, 5, 20, 31, true, 4, 0, -1, false, false, 1,
            false, true, true, false, false, true, false
        )
    )
    val isVerticalLayout = mutableStateOf(false)
    /**
     * Label of the conversion badge. updateChineseVariant rewrites it from the reader's conversion
     * target and blanks it when conversion is off.
     */
    val chineseVariantLabel = mutableStateOf("\u7e41")
    val isTraditionalChinese = mutableStateOf(false)
    val isChineseVariantSet = mutableStateOf(false)
    /**
     * Used as a change signal: every call shown sets it to its current value plus one after a page
     * turn, a bookmark or a read-aloud or page-setting change.
     */
    val pageCounter = mutableIntStateOf(0)
    val tapCounter = mutableIntStateOf(0)
    val isAutoPageActive = mutableStateOf(false)
    val autoScrollSpeed = mutableStateOf(0f)
    /**
     * 0 selects continuous scrolling and 1 page flipping. startAutoMode, autoFlipPage and
     * runContinuousAutoScroll all test these two values, and onCreate clamps the stored value into
     * 0..1.
     */
    val autoPageMode = mutableIntStateOf(1)
    /**
     * Despite its name this is the auto page speed level, loaded from autoPageSpeed and clamped to
     * 1..16. autoScrollSpeedPx turns it into pixels and autoFlipPage turns it into a wait.
     */
    val fontSizeLevel = mutableIntStateOf(5)
    /**
     * autoFlipPage increments this once when a countdown starts and once more just before the
     * flip.
     */
    val autoPageTicks = mutableIntStateOf(0)
    /**
     * Length of the countdown autoFlipPage is waiting out; reset to 0 between flips, in continuous
     * mode and when auto paging stops.
     */
    val autoPageDelayMs = mutableStateOf(0L)
    val isNavigatingHome = mutableStateOf(false)
    val isFindPanelVisible = mutableStateOf(false)
    val findQuery = mutableStateOf("")
    val findCurrentMatch = mutableStateOf("")
    /**
     * Lower bound for the find panel's bottom margin, which never drops below 44dp:
     * layoutFindPanel and onCreate take the larger of the two.
     */
    var bottomInsetPx = 0

    lateinit var epubReader: EpubReaderView
    lateinit var readerOverlayView: ComposeView
    lateinit var readerFindPanelView: ComposeView
    /**
     * Popup shown for a text selection. The touch and handle-move code only hides it or tests
     * whether a touch falls inside it.
     */
    var selectionPopupView: LinearLayout? = null
    var currentUri: Uri? = null
    @JvmField
    var actionMode: ActionMode? = null
    /**
     * While false, setChromeHidden(true) also hides the bottom bar. switchToReaderWindow sets it
     * back to false when the requested window is this book.
     */
    var windowReplaced = false
    /**
     * Window this reader took the place of, parsed from the intent. It is excluded from the
     * offered windows, and its openedAt is kept in the saved reading record.
     */
    var replacedWindow: WindowRecord? = null
    /**
     * Panel state copied at ACTION_DOWN. Tap handling on ACTION_UP then sees the panel as it was
     * when the finger landed, even if dispatch changed it meanwhile.
     */
    var currentOverlay: ReaderPanel = ReaderPanel.Hidden
    /**
     * True between ACTION_DOWN and ACTION_UP or CANCEL. setActionMode uses it to delay the menu
     * hide until the finger lifts.
     */
    var touchActive = false
    var showGuideOnLoad = false

    /**
     * Down position and time, compared on ACTION_UP against an 18dp slop and a 450ms limit to
     * decide whether the gesture was a short tap.
     */
    var touchDownX = 0f
    var touchDownY = 0f
    var touchDownTime = 0L
    /**
     * Overlay visibility at ACTION_DOWN. isInControlsArea and the middle-third toggle read it, so
     * a tap on a panel that was not yet shown is not taken as a tap on it.
     */
    var overlayWasVisible = false
    /**
     * Set by markGestureCancelled when the overlay state changes mid-gesture. That stops the
     * following ACTION_UP from being handled as a tap; it is cleared again at UP or CANCEL.
     */
    var touchMoved = false

    /**
     * Set when a touch leaves the selection popup or a handle moves. The actual hide is then
     * scheduled only once the gesture ends.
     */
    var actionModeHidePending = false
    var actionModeHideTask: EpubMenuRunnable? = null
    var pendingFindQuery = ""
    var lastFindHint = ""
    var autoPageJob: Job? = null
    var findJob: Job? = null
    /**
     * Despite their names, these two fields hold the text and time of the last toast shown by
     * showToastOnce, which uses them to drop repeats within 900ms.
     */
    var lastLoadedUrl = ""
    var lastLoadTime = 0L
    /**
     * Incremented by each scheduleDelayedRefresh call. The new value travels with every refresh
     * that call posts, so posts from different calls can be told apart.
     */
    var pageTurnToken = 0

    val isAutoPageEnabled: Boolean
        get() = isAutoPageActive.value

    fun getReaderStyle(): ReaderStyle = readerStyle.value

    fun getOverlayState(): ReaderPanel = overlayState.value

    override fun handleBackKey(): Boolean {
        // Back only closes an open selection action mode here; returning false when none is open
        // leaves the key to the caller.
        if (actionMode == null) return false
        dismissActionMode()
        return true
    }

    /**
     * Fully resets find: cancels the running find job, blanks every query field, hides the panel,
     * removes highlights and closes the keyboard. The views are touched only if initialized, so
     * this is safe to call from onDestroy before the views exist.
     */
    fun clearSearchState() {
        findJob?.cancel()
        findJob = null
        isFindPanelVisible.value = false
        findQuery.value = ""
        pendingFindQuery = ""
        lastFindHint = ""
        findCurrentMatch.value = ""
        if (::readerFindPanelView.isInitialized) {
            readerFindPanelView.visibility = View.GONE
        }
        if (::epubReader.isInitialized) {
            epubReader.clearFindHighlights()
        }
        ViewUtils.hideKeyboard(this)
    }

    override fun handleIntent(intent: Intent) {
        val action = intent.action
        if (action != null) {
            when (action) {
                "action_read_aloud" -> {
                    // Read-aloud intents start the controller's task in its owner's lifecycle
                    // scope and skip all book loading.
                    val controller = readAloudController
                    controller.owner.lifecycleScope.launch(block = ReadAloudTask(controller, null))
                    return
                }

                "android.intent.action.VIEW" -> {
                    // The guide flag is read before the data check, so it is kept even when the
                    // intent carries no uri.
                    showGuideOnLoad = intent.getBooleanExtra("arg_show_operation_guide", false)
                    val replaced = intent.getStringExtra("quaralio_reader_replaced_window")
                    replacedWindow = if (replaced != null) WindowRecordParser.parse(replaced) else null
                    val albumExtras = intent.getStringArrayListExtra("quaralio_reader_window_albums")
                    val albums = albumExtras?.mapNotNull { WindowRecordParser.parse(it) }
                        ?: settings.readerWindows.savedAlbums()
                    // Albums are filtered against the replaced window before the data check. A
                    // VIEW intent without data therefore still updates windowAlbums and then
                    // returns early.
                    windowAlbums = excludeWindow(albums, replacedWindow)
                    val data = intent.data ?: return
                    currentUri = data
                    val saveToBookshelf = intent.getBooleanExtra("quaralio_reader_save_to_bookshelf", true)
                    val type = intent.type
                    if (type == null || !type.startsWith("text/plain", ignoreCase = true)) {
                        val path = intent.data?.toString()
                        if (path == null || !path.substringBefore('?', path).endsWith(".txt", ignoreCase = true)) {
                            val toLastChapter = intent.getBooleanExtra("arg_to_last_chapter", false)
                            // A blank tab is added before OpenEpubTask starts, so a host tab
                            // exists for the EPUB load.
                            addTab("about:blank")
                            lifecycleScope.launch(block = OpenEpubTask(this, data, toLastChapter, null))
                            return
                        }
                    }
                    // Title order: the explicit title extra, then the content provider's display
                    // name, then the last path segment after its final slash.
                    val title = intent.getStringExtra("quaralio_reader_book_title")
                        ?: queryDisplayName(data)
                        ?: (data.lastPathSegment ?: "").let { it.substringAfterLast('/', it) }
                    lifecycleScope.launch(block = LoadTextBookTask(this, title, data, saveToBookshelf, null))
                    return
                }
            }
        }
        super.handleIntent(intent)
    }

    /**
     * Returns true only while the Controls panel is open and was visible at ACTION_DOWN. Touches
     * in the top band (the status bar offset) or the bottom 164dp count as control touches. In the
     * middle band, only the floating listen button's box counts, and only when that button is
     * enabled. On a 1080x2400 screen at density 2.75, that box spans x 750..1058 and y 1520..2180.
     * Coordinates come from touchDownX and touchDownY, not from the current event.
     */
    fun isInControlsArea(): Boolean {
        if (currentOverlay == ReaderPanel.Controls && overlayWasVisible) {
            val density = resources.displayMetrics.density
            val width = window.decorView.width
            val height = window.decorView.height
            val topLimit = statusBarOffset * density
            val screenHeight = height.toFloat()
            // Both comparisons are negated, so the block runs only for touches in the middle band.
            // Touches above or below it skip straight to returning true.
            if (!(touchDownY < topLimit) && !(touchDownY > screenHeight - 164f * density)) {
                if (!settings.readerPrefs.showListenEntry.get()) return false
                val screenWidth = width.toFloat()
                val buttonTop = screenHeight - 320f * density
                val buttonBottom = screenHeight - density * 80f
                if (!(screenWidth - 120f * density <= touchDownX) || !(touchDownX <= screenWidth - 8f * density)) {
                    return false
                }
                if (!(buttonTop <= touchDownY) || !(touchDownY <= buttonBottom)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Tests whether a touch falls on the visible selection popup, with 12dp of slack on each side.
     * Window coordinates are tried first, and screen coordinates are the fallback when the event's
     * window-relative position does not match. A popup that is gone or not yet laid out always
     * reports false.
     */
    fun isTouchInsideActionView(event: MotionEvent): Boolean {
        val view = selectionPopupView
            ?.takeIf { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 }
            ?: return false
        val slop = dpToPx(12f)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0] - slop
        val top = location[1] - slop
        val right = location[0] + view.width + slop
        val bottom = location[1] + view.height + slop
        if (event.x.toInt() in left..right && event.y.toInt() in top..bottom) return true
        val screenLocation = IntArray(2)
        view.getLocationOnScreen(screenLocation)
        val rawLeft = screenLocation[0] - slop
        val rawTop = screenLocation[1] - slop
        val rawRight = screenLocation[0] + view.width + slop
        val rawBottom = screenLocation[1] + view.height + slop
        return event.rawX.toInt() in rawLeft..rawRight &&
            event.rawY.toInt() in rawTop..rawBottom
    }

    /** The overview's name for setChromeHidden (TabSwitcherOverlay.hideEpubOverlay). */
    fun refreshLayout(hidden: Boolean) = setChromeHidden(hidden)

    /**
     * Whatever the argument, this re-applies system bars and forces the app bar, separator, nav
     * button and status bar views gone. The flag only decides whether the bottom bar is hidden
     * too, and only when no window was replaced. dispatchTouchEvent calls it before and after
     * every event, so chrome the browser base class brings back is hidden again at once.
     */
    fun setChromeHidden(hidden: Boolean) {
        applySystemBars()
        chromeController().visibleState.value = false
        chromeController().setExpanded(false)
        findViewById<View>(R.id.appBar)?.visibility = View.GONE
        findViewById<View>(R.id.content_separator)?.visibility = View.GONE
        findViewById<View>(R.id.fab_imageButtonNav)?.visibility = View.GONE
        findViewById<View>(R.id.status_bar)?.visibility = View.GONE
        if (hidden && !windowReplaced) {
            uiController().bottomBar().hide()
        }
    }

    /**
     * Hands the url to the browser activity and closes this one. The transition is skipped both
     * after startActivity and after finish, so neither the enter nor the exit animation plays.
     */
    fun openInNewWindow(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), this, BrowserActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        TransitionUtils.skipTransition(this)
        finish()
        TransitionUtils.skipTransition(this)
    }

    /**
     * Pixel speed handed to the continuous scroller: level times density times 20. Level 5 at
     * density 2 gives 200; the level is clamped to 1..16 first.
     */
    fun autoScrollSpeedPx(): Float {
        val density = resources.displayMetrics.density
        return fontSizeLevel.intValue.coerceIn(1, 16) * density * 20f
    }

    // Colour slot of a book: its position among the recent tabs, else derived from the url hash.
    fun colorIndexFor(url: String): Int {
        val index = settings.recentReaderTabs().asReversed().indexOfFirst { it.uri == url }
        if (index >= 0) return index
        // Adding 10 before the second modulo keeps the slot in 0..9 even for negative hashes. For
        // example, a hash of -23 gives -3, then 7.
        return (url.hashCode() % 10 + 10) % 10
    }

    /**
     * Value in dp: 56 plus the status bar height converted to dp. The larger of the dimension
     * resource and the live inset is used, so with a 66px bar at density 2.75 the result is 80.
     * Callers multiply it by density to get pixels. A non-positive density falls back to 56.
     */
    val statusBarOffset: Float
        get() {
            val density = resources.displayMetrics.density
            if (!(density > 0f)) return 56f
            val statusResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val measuredHeight = if (statusResourceId > 0) {
                resources.getDimensionPixelSize(statusResourceId)
            } else {
                0
            }
            val insetHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.rootWindowInsets
                    ?.getInsets(WindowInsets.Type.statusBars())
                    ?.top
            } else {
                null
            } ?: measuredHeight
            return 56f + maxOf(measuredHeight, insetHeight) / density
        }

    fun dpToPx(value: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 12dp at
        // density 2.75 is 33.5, which becomes 33.
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Builds a full-width, 58dp tall pill button for the selection popup. The 999dp corner radius
     * is larger than any half-height, so the ends are fully rounded; the fill is a light grey with
     * alpha 189 of 255.
     */
    fun createActionButton(label: String, onClick: () -> Unit): TextView =
        TextView(this).apply {
            text = label
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#0d1117"))
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
            includeFontPadding = false
            isClickable = true
            isFocusable = true
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = dpToPx(999f).toFloat()
                setColor(Color.argb(189, 210, 210, 210))
            }
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(58f)
            )
            setOnClickListener { onClick() }
        }

    /**
     * Guarded so it can run from touch handling before the reader view has been created.
     */
    fun clearReaderSelection() {
        if (::epubReader.isInitialized) {
            epubReader.clearTextSelection()
        }
    }

    /**
     * The page settings' font badge: the font picker (ConfigDialogFragment). Once a font is chosen
     * or the system font restored, the reader's settings are applied again, with the new font.
     */
    fun openReaderFontPicker() {
        ConfigDialogFragment(ApplyCallback { applyReaderSettings(false); Unit }).show(supportFragmentManager, "ReaderFontPicker")
    }

    /** Reads the page shown aloud. */
    fun openReaderTts() {
        playbackViewModel.speak(epubReader.currentPageText(), epubReader.currentReaderTitle)
    }

    /** The read-aloud timer panel's choice: minutes to pause after, -1 for the end of what is read, 0 for none. */
    fun setReaderTtsTimer(minutes: Int) {
        playbackViewModel.setSleepTimer(minutes)
        // The counter is bumped after each read-aloud change so that observers of pageCounter are
        // told something changed.
        setPageCounter(pageCounter.intValue + 1)
    }

    /** The read-aloud speed panel's speed in percent (50 to 300), kept in the player's settings and applied to what is read. */
    fun setReaderTtsSpeed(speed: Int) {
        val settings = get<app.storage.AppSettings>().settings
        // The percent is clamped before it is stored and divided by 100 for the player. 250
        // becomes 2.5x, and 20 is raised to 50 and so becomes 0.5x.
        settings.rate = speed.coerceIn(50, 300)
        playbackViewModel.setSpeed(settings.rate / 100.0f, true)
        setPageCounter(pageCounter.intValue + 1)
    }

    /** The read-aloud voice panel's engine; a toast when the engine can't be used. */
    fun setReaderTtsEngine(packageName: String) {
        if (playbackViewModel.selectEnginePackage(packageName)) {
            setPageCounter(pageCounter.intValue + 1)
        } else {
            showToast(this, Strings.tr("无法启用该语音引擎"))
        }
    }

    /** The read-aloud voice panel's voice; a toast when the engine doesn't take it. */
    fun setReaderTtsVoice(voiceId: String) {
        if (playbackViewModel.selectVoice(voiceId)) {
            setPageCounter(pageCounter.intValue + 1)
        } else {
            showToast(this, Strings.tr("系统暂未启用该人声"))
        }
    }

    override fun showCatalog() {
        // EPUBs with a navigation document get the table-of-contents dialog, one item per chapter
        // with its list index. Text books, and EPUBs without navigation, open the Catalog panel
        // instead.
        val reader = epubReader
        if (!reader.isTextMode) {
            val book = reader.book
            if (book != null && book.hasNavigation) {
                val items = reader.epubChapters.mapIndexed { index, chapter -> TocItem(chapter.title, index) }
                ComposeHost(ArrayList(items), TocCallback(this, 0), TocCallback(this, 1)).show(supportFragmentManager, "TocDialog")
                return
            }
        }
        setOverlayState(ReaderPanel.Catalog)
    }

    fun loadCurrentBookRecords() {
        // Bookmarks are matched to the book by the exact uri string, sorted with
        // ReaderComparator(0), and copied field by field into the UI item type.
        val uriText = currentUri?.toString()
        recentItems.value = if (uriText != null) {
            settings.readerPrefs.loadBookmarks().filter { it.bookUri == uriText }
                .sortedWith(ReaderComparator(0))
                .map { record ->
                    ReaderBookmarkItem(
                        record.id,
                        record.bookTitle,
                        record.chapterIndex,
                        record.positionChapterIndex,
                        record.chapterPartPosition,
                        record.scrollX,
                        record.scrollY,
                        record.textPageIndex,
                        record.textReader,
                        record.chapterTitle,
                        record.preview,
                        record.createdAt
                    )
                }
        } else {
            emptyList()
        }
    }

    /**
     * Finds the source offset of the first readable text below the top overlay and above the
     * bottom overlay. The result goes to VisibleOffsetCallback, through ScriptCallback, with the
     * auto page flag. When no text is loaded the callback gets null at once and no script runs.
     */
    fun readVisibleTextOffset(shouldStartAutoPage: Boolean) {
        if (!::epubReader.isInitialized) return
        val reader = epubReader
        val callback = VisibleOffsetCallback(this, shouldStartAutoPage)
        if (reader.loadedText.isBlank()) {
            callback(null)
            return
        }
        // The overlay sizes are device pixels and the page measures CSS pixels, so they are
        // divided by the reader's CSS scale and rounded up. For example, 220px at scale 2.75
        // becomes 80.
        val visibleTop = ceil(reader.overlayTopPx / reader.cssScale).roundToInt().coerceAtLeast(0)
        val visibleBottom = ceil(reader.overlayBottomPx / reader.cssScale).roundToInt().coerceAtLeast(0)
        // With the native pager ready, the script walks its line elements. It skips lines with too
        // little height left in the visible band (45% of the line height, held between 3 and
        // 14px), and it returns a JSON string with the line's start offset and text, or -1 when
        // none qualifies.
        val script = if (reader.nativePagerEnabled && reader.isNativePagerReady()) {
            """
            (function(){
              var layer = document.getElementById('quaralio_text_native_pager');
              if (!layer) return -1;
              var nodes = layer.querySelectorAll('.quaralio-native-line,.quaralio-native-title');
              var viewportHeight = window.innerHeight || document.documentElement.clientHeight || 0;
              var visibleTop = $visibleTop;
              var visibleBottom = viewportHeight - $visibleBottom;
              for (var i = 0; i < nodes.length; i++) {
                var node = nodes[i];
                var text = (node.textContent || '').replace(/[\s\u3000]+/g, '');
                if (!text) continue;
                var rect = node.getBoundingClientRect();
                if (rect && viewportHeight > 0) {
                  var minVisible = Math.min(14, Math.max(3, rect.height * 0.45));
                  if (rect.bottom <= visibleTop + minVisible || rect.top >= visibleBottom - 1) continue;
                }
                var start = parseInt(node.getAttribute('data-quaralio-tts-line-start') || '-1', 10);
                if (start >= 0) return JSON.stringify({ offset: start, text: node.textContent || '' });
              }
              return -1;
            })()
            """.trimIndent()
        } else {
            """
            (function(){
              var root = document.documentElement;
              var body = document.body;
              if (!root || !body) return -1;
              var viewportHeight = window.innerHeight || root.clientHeight || 0;
              var topMask = parseFloat(getComputedStyle(root).getPropertyValue('--quaralio-reader-top-mask-height')) || 0;
              var bottomMask = parseFloat(getComputedStyle(root).getPropertyValue('--quaralio-reader-bottom-mask-height')) || 0;
              var visibleTop = Math.max(topMask, $visibleTop);
              var visibleBottom = Math.min(viewportHeight - bottomMask, viewportHeight - $visibleBottom);
              var nodes = body.querySelectorAll('.quaralio-reader-text-line,.quaralio-reader-source-title,h1');
              function isReadable(ch) {
                return !/[\s\u3000]/.test(ch || '');
              }
              function hasVisibleRect(rects) {
                for (var r = 0; r < rects.length; r++) {
                  var rect = rects[r];
                  if (!rect || rect.width < 0 || rect.height <= 0) continue;
                  var minVisible = Math.min(12, Math.max(2, rect.height * 0.35));
                  if (rect.bottom > visibleTop + minVisible && rect.top < visibleBottom - 1) {
                    return true;
                  }
                }
                return false;
              }
              function firstVisibleCharOffset(node, sourceStart) {
                var walker = document.createTreeWalker(node, NodeFilter.SHOW_TEXT, null);
                var textNode;
                var sourceCursor = 0;
                var range = document.createRange();
                while ((textNode = walker.nextNode())) {
                  var value = textNode.nodeValue || '';
                  for (var c = 0; c < value.length; c++) {
                    if (!isReadable(value.charAt(c))) continue;
                    range.setStart(textNode, c);
                    range.setEnd(textNode, c + 1);
                    if (hasVisibleRect(range.getClientRects())) {
                      range.detach && range.detach();
                      return sourceStart + sourceCursor + c;
                    }
                  }
                  sourceCursor += value.length;
                }
                range.detach && range.detach();
                return sourceStart;
              }
              for (var i = 0; i < nodes.length; i++) {
                var node = nodes[i];
                var text = (node.textContent || '').replace(/[\s\u3000]+/g, '');
                if (!text) continue;
                var rect = node.getBoundingClientRect();
                if (rect && viewportHeight > 0 && (rect.bottom <= visibleTop || rect.top >= visibleBottom)) continue;
                var start = parseInt(
                  node.getAttribute('data-quaralio-tts-line-start') ||
                  node.getAttribute('data-quaralio-tts-paragraph-start') ||
                  '-1',
                  10
                );
                if (start >= 0) return firstVisibleCharOffset(node, start);
              }
              return -1;
            })()
            """.trimIndent()
        }
        reader.evaluateJavascript(script, ScriptCallback(reader, 5, callback))
    }

    /**
     * Cancels any running auto page job before starting a new one, so only one loop runs at a
     * time. Mode 0 turns on the reader's continuous scroll, mode 1 its chapter-joined cover
     * paging, and both are off when auto paging is not active.
     */
    fun startAutoMode() {
        autoPageJob?.cancel()
        if (::epubReader.isInitialized) {
            val active = isAutoPageEnabled
            epubReader.setReaderContinuousAutoScrollActive(active && autoPageMode.intValue == 0)
            epubReader.setReaderAutoCoverJoinChaptersActive(isAutoPageEnabled && autoPageMode.intValue == 1)
        }
        autoPageJob = lifecycleScope.launch(block = AutoPageTask(this, null))
        showOverlay()
    }

    /**
     * Stops auto paging if it is on, then reads the visible offset. keepAutoPage is passed along
     * as the callback's flag to start auto paging again.
     */
    fun resetAutoModeAndLoad(keepAutoPage: Boolean) {
        if (!::epubReader.isInitialized) return
        if (isAutoPageEnabled) {
            stopAutoPage()
        }
        readVisibleTextOffset(keepAutoPage)
    }

    /**
     * Posts four refreshes at 80, 360, 900 and 1700ms, all tagged with one new token, so a page
     * that settles late is still caught.
     */
    fun scheduleDelayedRefresh() {
        if (!::epubReader.isInitialized) return
        val refreshToken = ++pageTurnToken
        listOf(80L, 360L, 900L, 1700L).forEach { delayMs ->
            epubReader.postDelayed(DelayedRefresh(this, refreshToken, delayMs), delayMs)
        }
    }

    override fun allowsOverlayMenu(): Boolean {
        return false
    }

    /**
     * Replaces any earlier pending hide with this one. It does nothing when no action mode is open
     * or the reader does not yet exist.
     */
    fun scheduleActionModeHide(delayMs: Long) {
        if (!::epubReader.isInitialized || actionMode == null) return
        cancelActionModeHide()
        val task = EpubMenuRunnable(this, 5)
        actionModeHideTask = task
        epubReader.postDelayed(task, delayMs)
    }

    fun setAutoPageDelay(value: Long) {
        autoPageDelayMs.value = value
    }

    fun resetScrollSpeed() {
        autoScrollSpeed.value = 0f
    }

    fun setPageCounter(value: Int) {
        pageCounter.intValue = value
    }

    /**
     * Resets the previous search and sizes the panel before showing it. The Z lift of 36dp keeps
     * it above the reader overlay. The search itself starts in a posted runnable, so it runs after
     * this visibility change has been handled.
     */
    fun openFindPanel(initialQuery: String) {
        if (!::readerFindPanelView.isInitialized || !::epubReader.isInitialized) return
        findJob?.cancel()
        epubReader.clearFindHighlights()
        layoutFindPanel()
        pendingFindQuery = ""
        lastFindHint = ""
        findQuery.value = initialQuery
        findCurrentMatch.value = ""
        isFindPanelVisible.value = true
        readerFindPanelView.visibility = View.VISIBLE
        readerFindPanelView.bringToFront()
        readerFindPanelView.translationZ = dpToPx(36f).toFloat()
        readerFindPanelView.post(StartFindRunnable(this, initialQuery))
    }

    override fun openHomePage(url: String?) {
        // A blank or missing url falls back to the configured home page.
        val target = url?.takeUnless { it.isBlank() } ?: UrlHelper.homeUrl(settings.homePage)
        openInNewWindow(target)
    }

    /**
     * Every panel change first marks any ongoing gesture as moved, so the finger that opened the
     * panel is not also read as a tap on it. It then refreshes system bars and the reader insets
     * for the new panel.
     */
    fun setOverlayState(next: ReaderPanel) {
        markGestureCancelled()
        overlayState.value = next
        applySystemBars()
        updateReaderInsets()
        showOverlay()
    }

    override fun handleBackAction() {
        val overlay = getOverlayState()
        if (overlay != ReaderPanel.Hidden) {
            // Back goes by panel ordinal. Ordinals 3, 4, 5 and 9 return to Controls, 6 and 7 to
            // PageSettings, and 11 to 14 to Tts. Ordinals 1, 2, 8 and 10 close through
            // hideGuideOverlay, and 0 is left as it is. Back with no panel open leaves for the
            // bookshelf.
            when (overlay.ordinal) {
                0 -> Unit
                1, 2, 10 -> hideGuideOverlay()
                3, 4, 5, 9 -> setOverlayState(ReaderPanel.Controls)
                6, 7 -> setOverlayState(ReaderPanel.PageSettings)
                8 -> hideGuideOverlay()
                11, 12, 13, 14 -> setOverlayState(ReaderPanel.Tts)
                else -> throw NoWhenBranchMatchedException()
            }
            return
        }
        returnToReaderBookshelf()
    }

    /** Leaves the reader for the bookshelf page (Back with no panel open, the toolbar's back arrow). */
    fun returnToReaderBookshelf() {
        // The bookshelf is opened as an internal page url in the browser activity, with the same
        // clear-top launch as openInNewWindow.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("about:quaralio-home-bookshelf"),
            this,
            BrowserActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        TransitionUtils.skipTransition(this)
        finish()
        TransitionUtils.skipTransition(this)
    }

    /** The toolbar's bookshelf: the bookshelf page, as the back arrow goes. */
    fun openReaderBookshelf() = returnToReaderBookshelf()

    /** The toolbar's night switch: the reader is dark while the app is, so it switches the app's dark mode. */
    fun toggleReaderNightTheme() {
        // The switch inverts the reader's dark mode as currently resolved, not the stored value,
        // so it always flips what is seen.
        settings.darkMode.set(!settings.isReaderDarkMode())
        applyReaderSettings(false)
    }

    /** The toolbar's window count: the list of this screen's windows, one of which is shown when chosen. */
    fun openReaderWindows() = showTabList()

    /** The toolbar's downloads button. */
    fun openDownloadsFromReader() = app.download.DownloadHelper.openDownloads(this)

    /** The toolbar's bookmark button: the page shown is bookmarked and the book's bookmarks read again. */
    fun addReaderBookmark() {
        epubReader.addReaderBookmark()
        loadCurrentBookRecords()
    }

    /** The toolbar's search: the controls close and the find panel opens empty. */
    fun openReaderFindFromControls() {
        setOverlayState(ReaderPanel.Hidden)
        openFindPanel("")
    }

    /** The toolbar's conversion button: switches the Chinese conversion and its label. */
    fun toggleReaderChineseConversion() {
        // Flipping the flag alone changes no badge; updateChineseVariant re-reads the reader to
        // refresh the label and state.
        epubReader.chineseConversionEnabled = !epubReader.chineseConversionEnabled
        updateChineseVariant()
    }

    /**
     * Creates the reader's own action mode only when the reader exists, no find panel is shown and
     * the touch was not on the controls. The given callback still gets onCreateActionMode, but the
     * menu is then emptied and the mode hidden. A null callback counts as created. In every other
     * case null is returned, so callers fall back to the platform mode.
     */
    fun startReaderActionMode(callback: ActionMode.Callback?): ReaderActionMode? {
        if (::epubReader.isInitialized && !isFindPanelShown() && !isInControlsArea()) {
            val wrapped = ReaderActionMode(this, callback)
            val created = callback?.onCreateActionMode(wrapped, wrapped.menu) ?: true
            clearActionMode(wrapped, wrapped.menu)
            if (created) {
                setActionMode(wrapped)
                return wrapped
            }
        }
        return null
    }

    override fun openInBrowser(url: String) {
        openInNewWindow(if (url.isBlank()) UrlHelper.homeUrl(settings.homePage) else url)
    }

    /**
     * Undoes everything startAutoMode and the loops set: it cancels the job, turns off both reader
     * modes, clears the flag, speed and countdown, and closes any panel.
     */
    fun stopAutoPage() {
        autoPageJob?.cancel()
        autoPageJob = null
        if (::epubReader.isInitialized) {
            epubReader.setReaderContinuousAutoScrollActive(false)
            epubReader.setReaderAutoCoverJoinChaptersActive(false)
        }
        isAutoPageActive.value = false
        resetScrollSpeed()
        setAutoPageDelay(0L)
        setOverlayState(ReaderPanel.Hidden)
    }

    /** The page settings' auto page button: the panel closes and auto paging starts in its mode. */
    fun startReaderAutoPage() {
        // The flag is set before startAutoMode, so the mode flags it applies to the reader see
        // auto paging as active.
        setOverlayState(ReaderPanel.Hidden)
        isAutoPageActive.value = true
        startAutoMode()
    }

    /** The page settings' restore button: what the panel sets goes back to its default, and the page takes it. */
    fun resetReaderPageSettings() {
        // Only the holders listed here, plus the follow-system brightness flag, go back to
        // defaults. Eye care, font type and auto page settings stay as they are.
        val prefs = settings.readerPrefs
        for (holder in listOf(prefs.brightnessPercent, prefs.lineHeightPercent, prefs.letterSpacingTenths,
            prefs.pageHorizontalMarginDp, prefs.themeIndex, prefs.backgroundIndex, prefs.pageModeIndex, settings.fontPrefs.fontScaleHolder)) {
            holder.set(holder.defaultValue)
        }
        prefs.brightnessFollowSystem.set(prefs.brightnessFollowSystem.defaultValue)
        applyReaderSettings(false)
        pageCounter.intValue++
    }

    override fun goHome() {
        openInNewWindow(UrlHelper.homeUrl(settings.homePage))
    }

    /**
     * Titles are not shown on this screen, so updates from the base class are dropped.
     */
    override fun updateTitle(title: String, url: String) = Unit

    fun markGestureCancelled() {
        // Has effect only while a finger is down; outside a gesture nothing needs cancelling.
        if (touchActive) touchMoved = true
    }

    /**
     * Every event passes through the normal dispatch first. A short tap that ends on the reader is
     * then handled here as well and reported as consumed. Taps count only on ACTION_UP, with no
     * action mode before or after dispatch, no gesture cancel, and the Hidden or Controls panel
     * open at ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        setChromeHidden(true)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            touchMoved = false
            touchActive = true
            touchDownX = ev.x
            touchDownY = ev.y
            touchDownTime = ev.eventTime
            currentOverlay = getOverlayState()
            overlayWasVisible = ::readerOverlayView.isInitialized && readerOverlayView.visibility == View.VISIBLE
            // A down outside an open selection popup hides it and marks the mode for hiding once
            // the finger lifts. A down inside it cancels any pending hide.
            if (actionMode != null) {
                if (isTouchInsideActionView(ev)) {
                    actionModeHidePending = false
                    cancelActionModeHide()
                } else {
                    actionModeHidePending = true
                    cancelActionModeHide()
                    hideSelectionPopup()
                }
            }
        } else if (ev.actionMasked == MotionEvent.ACTION_MOVE && actionMode != null) {
            // Dragging out of the visible popup hides it the same way, so it does not follow the
            // finger's drag.
            val popup = selectionPopupView
            if (popup != null && popup.visibility == View.VISIBLE && !isTouchInsideActionView(ev)) {
                actionModeHidePending = true
                cancelActionModeHide()
                hideSelectionPopup()
            }
        }
        // Recorded before dispatch so a tap that closes the selection menu is not also treated as
        // a page tap.
        val hadActionBefore = actionMode != null
        val handled = super.dispatchTouchEvent(ev)
        setChromeHidden(true)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchActive = false
            if (actionMode != null && actionModeHidePending) {
                actionModeHidePending = false
                // The hide waits until the gesture ends and then another 120ms, so a lift that
                // starts a new selection can take over first.
                scheduleActionModeHide(120L)
            }
        }
        val moved = touchMoved
        var consumed = false
        if (ev.actionMasked == MotionEvent.ACTION_UP &&
            !hadActionBefore &&
            actionMode == null &&
            !moved &&
            ::readerOverlayView.isInitialized &&
            (currentOverlay == ReaderPanel.Hidden || currentOverlay == ReaderPanel.Controls)
        ) {
            val density = resources.displayMetrics.density
            val movedX = kotlin.math.abs(ev.x - touchDownX)
            val movedY = kotlin.math.abs(ev.y - touchDownY)
            val tapDuration = ev.eventTime - touchDownTime
            val slop = density * 18f
            val isShortTap = movedX < slop && movedY < slop && tapDuration < 450L
            // False when the reader is laid out and the tap lies outside its bounds, or when the
            // tap was on the controls. Before the reader is laid out only the controls check
            // applies.
            val touchesReader = run {
                if (::epubReader.isInitialized && epubReader.width > 0 && epubReader.height > 0) {
                    val location = IntArray(2)
                    epubReader.getLocationInWindow(location)
                    val left = location[0].toFloat()
                    val top = location[1].toFloat()
                    val right = epubReader.width + left
                    val bottom = epubReader.height + top
                    if (!(left <= ev.x) || !(ev.x <= right)) return@run false
                    if (!(top <= ev.y) || !(ev.y <= bottom)) return@run false
                }
                !isInControlsArea()
            }
            if (actionMode == null) {
                if (isShortTap) {
                    clearReaderSelection()
                }
                if (isShortTap && touchesReader) {
                    // While auto paging with no panel open, any short tap opens the auto page
                    // settings instead of turning a page.
                    if (isAutoPageEnabled && currentOverlay == ReaderPanel.Hidden) {
                        clearReaderSelection()
                        setOverlayState(ReaderPanel.AutoPageSettings)
                    } else {
                        val readerLeft = if (::epubReader.isInitialized && epubReader.width > 0) {
                            val location = IntArray(2)
                            epubReader.getLocationInWindow(location)
                            location[0].toFloat()
                        } else {
                            0f
                        }
                        val readerWidth = if (::epubReader.isInitialized && epubReader.width > 0) {
                            epubReader.width
                        } else {
                            window.decorView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
                        }.toFloat()
                        // X is measured from the reader's left edge in window coordinates. Y is
                        // taken from raw screen coordinates and clamped to the reader's height, so
                        // the page turn gets a position inside the page.
                        val localX = ev.x - readerLeft
                        val localY = if (::epubReader.isInitialized && epubReader.height > 0) {
                            val location = IntArray(2)
                            epubReader.getLocationOnScreen(location)
                            (ev.rawY - location[1]).coerceIn(0f, epubReader.height.toFloat())
                        } else {
                            ev.y
                        }
                        // The page is cut into thirds. With a 1080px wide, 2000px high reader, x
                        // below 360 turns back. X from 360 to 719 toggles Controls if y is at most
                        // 1600, and x of 720 or more turns forward. A middle tap below 1600 also
                        // falls to the forward branch.
                        val leftTap = readerWidth / 3f
                        val rightTap = readerWidth * 2f / 3f
                        val readerHeight = if (::epubReader.isInitialized && epubReader.height > 0) {
                            epubReader.height
                        } else {
                            window.decorView.height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels
                        }
                        val guideBottom = readerHeight * 0.8f
                        when {
                            localX < leftTap -> {
                                clearReaderSelection()
                                setOverlayState(ReaderPanel.Hidden)
                                epubReader.prepareForPageTurn()
                                epubReader.turnPage(false, localY)
                                clearReaderSelection()
                                setPageCounter(pageCounter.intValue + 1)
                            }

                            localX < rightTap && localY <= guideBottom -> {
                                // The middle tap closes a panel only if one was open and visible
                                // at ACTION_DOWN; otherwise it opens Controls.
                                if (currentOverlay != ReaderPanel.Hidden && overlayWasVisible) {
                                    setOverlayState(ReaderPanel.Hidden)
                                } else {
                                    setOverlayState(ReaderPanel.Controls)
                                }
                            }

                            else -> {
                                clearReaderSelection()
                                setOverlayState(ReaderPanel.Hidden)
                                epubReader.prepareForPageTurn()
                                epubReader.turnPage(true, localY)
                                clearReaderSelection()
                                setPageCounter(pageCounter.intValue + 1)
                            }
                        }
                    }
                    consumed = true
                }
            }
        }
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchMoved = false
        }
        // The event counts as handled if the views took it or if it was used as a tap here.
        return handled || consumed
    }

    fun layoutFindPanel() {
        // Does nothing if the panel has not been added to a FrameLayout parent. Otherwise the
        // panel is pinned to the bottom at 62dp tall, with a bottom margin of at least 44dp or the
        // bottom inset if larger.
        val layoutParams = readerFindPanelView.layoutParams as? FrameLayout.LayoutParams ?: return
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = dpToPx(62f)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.bottomMargin = maxOf(dpToPx(44f), bottomInsetPx)
        readerFindPanelView.layoutParams = layoutParams
    }

    override fun hasActionMode(): Boolean {
        return actionMode != null
    }

    fun showOverlay() {
        if (!::readerOverlayView.isInitialized) return
        // Brought to the front before it is shown, so a view added later, such as the find panel,
        // does not cover the overlay.
        readerOverlayView.bringToFront()
        readerOverlayView.visibility = View.VISIBLE
    }

    /**
     * The reader always gets a 12dp inset at both edges and a 60dp top mask. Extra top and bottom
     * overlay space, the status offset and 164dp, applies only while Controls is open. Those
     * overlay values are what readVisibleTextOffset later turns into its visible band.
     */
    fun updateReaderInsets() {
        if (!::epubReader.isInitialized) return
        val density = resources.displayMetrics.density
        val edgeInset = (12f * density).toInt()
        epubReader.setReaderOverlayTopInsetPx(edgeInset)
        epubReader.setReaderOverlayTopMaskPx((60f * density).toInt())
        epubReader.setReaderOverlayBottomInsetPx(edgeInset)
        val statusHeight: Int
        val editorHeight: Int
        if (getOverlayState() == ReaderPanel.Controls) {
            statusHeight = (statusBarOffset * density).toInt()
            editorHeight = (density * 164f).toInt()
        } else {
            editorHeight = 0
            statusHeight = 0
        }
        epubReader.overlayTopPx = statusHeight.coerceAtLeast(0)
        epubReader.overlayBottomPx = editorHeight.coerceAtLeast(0)
    }

    fun applyReaderSettings(showToast: Boolean) {
        // Each stored value is clamped before use: font scale 50..175, line height 120..300,
        // letter spacing 0..30 and margin 8..36.
        val fontScale = settings.fontPrefs.fontScale.coerceIn(50, 175)
        val fontType = settings.fontPrefs.fontType
        val fontFamily = when (fontType.ordinal) {
            0 -> Strings.localize("\u7cfb\u7edf\u5b57\u4f53")
            3 -> settings.fontPrefs.customFont?.name?.takeUnless { it.isBlank() }
                ?: Strings.localize("\u81ea\u5b9a\u4e49\u5b57\u4f53")

            else -> getString(fontType.resId)
        }
        val prefs = settings.readerPrefs
        val lineHeight = prefs.lineHeightPercent.get().coerceIn(120, 300)
        val letterSpacing = prefs.letterSpacingTenths.get().coerceIn(0, 30)
        val pageMargin = prefs.pageHorizontalMarginDp.get().coerceIn(8, 36)
        val brightness = prefs.brightnessPercent.get()
        val followSystemBrightness = prefs.brightnessFollowSystem.get()
        val themes = ReaderThemes.themes
        val clampedTheme = settings.readerPrefs.themeIndex.get().coerceAtMost(themes.lastIndex)
        // The last theme index is replaced by 0. With five themes, a stored 4 or anything higher
        // is used as theme 0.
        val themeIndex = if (clampedTheme == themes.lastIndex.coerceAtLeast(0)) 0 else clampedTheme
        val pageTurnMode = prefs.pageModeIndex.get()
        val presetThemeIndex = prefs.backgroundIndex.get()
        val darkMode = settings.isReaderDarkMode()
        val tintEnabled = prefs.eyeCareEnabled.get()
        val tints = ReaderThemes.tints
        val tintIndex = prefs.eyeCareStrength.get().coerceAtMost(tints.lastIndex)
        val keepScreenOn = settings.displayPrefs.keepScreenOn
        val useSystemBrightness = settings.displayPrefs.useSystemBrightness
        val floatingButtonEnabled = prefs.showListenEntry.get()
        val autoMinimizeStatusBar = prefs.autoMinimizeStatusBar
        readerStyle.value = ReaderStyle(
            fontScale, fontFamily, lineHeight, letterSpacing, pageMargin, brightness, followSystemBrightness,
            themeIndex, pageTurnMode, presetThemeIndex, darkMode, tintEnabled, tintIndex, keepScreenOn,
            useSystemBrightness, floatingButtonEnabled, autoMinimizeStatusBar,
            settings.readingSettings.primaryToggle.get(), settings.readingSettings.secondaryToggle.get(), prefs.allowAudioMix.get()
        )
        val selectedTheme = themes[getReaderStyle().themeIndex.coerceAtMost(themes.lastIndex)]
        if (::epubReader.isInitialized) {
            epubReader.setReaderPageTurnModeIndex(getReaderStyle().pageTurnMode)
        }
        if (::epubReader.isInitialized) {
            val presetTheme = ReaderThemes.presetThemes.getOrNull(getReaderStyle().presetThemeIndex)
            val tintTheme = if (getReaderStyle().tintEnabled) {
                tints[getReaderStyle().tintIndex.coerceAtMost(tints.lastIndex)]
            } else {
                null
            }
            var backgroundCss = selectedTheme.webBackground
            // Base colour order: the tint's colour when there is a tint but no preset; otherwise
            // the preset's base colour; otherwise the theme's web background.
            val backgroundColor = if (tintTheme != null && presetTheme == null) {
                tintTheme.backgroundColor
            } else {
                presetTheme?.webBaseColor ?: backgroundCss
            }
            // With both a tint and a preset, tint slots 0 and 2 have their own overlay strength,
            // and every other slot uses the middle one.
            if (tintTheme != null && presetTheme != null) {
                val tintSlot = getReaderStyle().tintIndex.coerceAtMost(tints.lastIndex)
                // A tint on top of a preset theme is layered as a translucent gradient over the preset background.
                val overlay = when (tintSlot) {
                    0 -> "linear-gradient(rgba(224,222,191,0.30), rgba(224,222,191,0.30))"
                    2 -> "linear-gradient(rgba(185,200,163,0.58), rgba(185,200,163,0.58))"
                    else -> "linear-gradient(rgba(200,214,186,0.44), rgba(200,214,186,0.44))"
                }
                backgroundCss = overlay + ", " + presetTheme.webBackgroundCss
            } else if (tintTheme != null) {
                backgroundCss = tintTheme.backgroundCss
            } else if (presetTheme != null) {
                backgroundCss = presetTheme.webBackgroundCss
            }
            val textColor = tintTheme?.textColor ?: presetTheme?.webText ?: selectedTheme.webText
            // Dark mode overrides whatever the theme chose: black page and background, grey text.
            val pageBackground = if (getReaderStyle().darkMode) "#000000" else backgroundColor
            if (getReaderStyle().darkMode) {
                backgroundCss = "#000000"
            }
            val pageTextColor = if (getReaderStyle().darkMode) "#999999" else textColor
            ViewUtils.setReaderDebugLogging(epubReader, false)
            epubReader.applyReaderStyle(
                pageBackground,
                pageTextColor,
                getReaderStyle().fontScale,
                backgroundCss,
                getReaderStyle().lineHeight,
                getReaderStyle().letterSpacing,
                getReaderStyle().pageMargin,
                showToast
            )
            // Re-runs a reader menu step 220ms after the style is applied, giving the page time to
            // lay out first.
            epubReader.postDelayed(EpubMenuRunnable(this, 4), 220L)
        }
        val isDark = settings.isReaderDarkMode()
        ReaderUiState.darkMode.value = isDark
        val window = window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Edge-to-edge is kept on, and status bar icons are dark only when the reader is not dark.
        controller.isAppearanceLightStatusBars = !isDark
        controller.isAppearanceLightNavigationBars = false
        findViewById<FrameLayout>(R.id.main_content)?.apply {
            foreground = null
            setBackgroundColor(Color.TRANSPARENT)
        }
        val screenBrightness = getReaderStyle().brightness
        val useSystemBrightnessValue = getReaderStyle().followSystemBrightness
        val attributes = getWindow().attributes
        // Following the system uses -1, the platform's value for no override. Otherwise the
        // percent is clamped to 20..100 and scaled, so 31 gives 0.31 and 10 gives 0.2.
        attributes.screenBrightness = if (useSystemBrightnessValue) {
            -1f
        } else {
            screenBrightness.coerceIn(20, 100) / 100f
        }
        window.attributes = attributes
        updateReaderInsets()
    }

    fun applySystemBars() {
        // With no panel open, the status bar is hidden and only comes back briefly on a swipe. The
        // read-aloud panels keep it hidden too, and every other panel shows it.
        if (getOverlayState() == ReaderPanel.Hidden) {
            val window = window
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            return
        }
        val panel = getOverlayState()
        val showStatusBar = !(panel == ReaderPanel.Tts || panel == ReaderPanel.TtsPlaylist ||
            panel == ReaderPanel.TtsTimer || panel == ReaderPanel.TtsSpeed || panel == ReaderPanel.TtsVoices)
        SystemBarUtils.setSystemBarsVisible(window, showStatusBar, false)
        SystemBarUtils.refresh(window)
    }

    /**
     * Each new mode has its menu emptied. Re-setting the same mode while a hide is already
     * scheduled changes nothing else. Otherwise the selection is cleared and the mode is hidden:
     * right after the finger lifts if a touch is in progress, or 120ms from now if not.
     */
    fun setActionMode(mode: ActionMode) {
        val sameMode = actionMode == mode
        actionMode = mode
        clearActionMode(mode, mode.menu)
        if (sameMode && actionModeHideTask != null) return
        clearReaderSelection()
        if (touchActive) {
            actionModeHidePending = true
            return
        }
        scheduleActionModeHide(120L)
    }

    /**
     * The stored task is cleared before removal, so calling this twice is harmless and a finished
     * task is never removed twice.
     */
    fun cancelActionModeHide() {
        val task = actionModeHideTask ?: return
        actionModeHideTask = null
        if (::epubReader.isInitialized) {
            epubReader.removeCallbacks(task)
        }
    }

    /**
     * Joins the open windows, this reader's albums and the saved albums in that order. It drops
     * blank, about:blank and reader urls, removes the current or replaced window, then keeps the
     * first entry for each windowKey.
     */
    override fun otherWindows(window: WindowRecord?): ArrayList<WindowRecord> {
        val current = window ?: replacedWindow
        val all = windowStore().windows() + windowAlbums + settings.readerWindows.savedAlbums()
        val valid = all.filter { !it.url.isBlank() && it.url != "about:blank" }
        val browserWindows = valid.filter { !UrlHelper.isReaderUrl(it.url) }
        val remaining = excludeWindow(browserWindows, current)
        val seen = HashSet<String>()
        val result = ArrayList<WindowRecord>()
        for (item in remaining) {
            if (seen.add(windowKey(item))) {
                result.add(item)
            }
        }
        return result
    }

    fun resolveReaderTitle(uri: Uri): String {
        // Title order: the reader's current title, then the album title, then the uri's last path
        // segment; a blank result becomes Reader.
        val readerTitle = if (::epubReader.isInitialized) {
            var title = epubReader.getCurrentReaderTitle()
            if (title.isBlank()) {
                title = epubReader.getAlbumTitle()
            }
            if (title.isBlank()) {
                val segment = uri.lastPathSegment ?: ""
                title = segment.substringAfterLast('/', segment)
            }
            title
        } else {
            val segment = uri.lastPathSegment ?: ""
            segment.substringAfterLast('/', segment)
        }
        if (readerTitle.isBlank()) {
            return "Reader"
        }
        return readerTitle
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        // Only the reader's own mode is handled here, and its popup and pending hide go with it.
        // Any other mode is passed to the base class.
        if (mode == actionMode) {
            actionMode = null
            actionModeHidePending = false
            cancelActionModeHide()
            hideSelectionPopup()
            return
        }
        super.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // Modes started while the find panel is open, or from the controls, are left to the base
        // class; any other mode becomes the reader's.
        if (::epubReader.isInitialized && !isFindPanelShown() && !isInControlsArea()) {
            setActionMode(mode)
            return
        }
        super.onActionModeStarted(mode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val configuration = resources.configuration
        val smallestScreenWidthDp = configuration.smallestScreenWidthDp
        // A smallest width of 600dp or more means a tablet. Without a width, the size bits of
        // screenLayout at 3, large, or above count as a tablet. Tablets get an unspecified
        // orientation (-1) and phones portrait (1), and this is set before super.onCreate.
        val isTablet = if (smallestScreenWidthDp != 0 && smallestScreenWidthDp > 0) {
            smallestScreenWidthDp >= 600
        } else {
            (configuration.screenLayout and 0xf) >= 3
        }
        requestedOrientation = if (isTablet) -1 else 1
        super.onCreate(savedInstanceState)
        setupFullscreen()
        val host = webViewHost
        // Page gestures, swipe control, the toolbar and page controls of the browser base are all
        // turned off. The chrome is locked, so none of it reacts inside the reader.
        if (host.pageGestureHandlerOrNull != null) {
            val handler = host.pageGestureHandler()
            handler.enabled = false
            handler.update()
        }
        val swipeController = uiController().swipeController
        if (swipeController != null) {
            swipeController.enabled = false
            swipeController.apply()
        }
        toolbarEnabled = false
        val pages = pageController()
        pages.enabled = false
        pages.refresh()
        val chrome = chromeController()
        chrome.locked = true
        chrome.update(null)
        setChromeHidden(true)
        val ui = uiController()
        if (!ui.insetsApplied) {
            ui.insetsApplied = true
            ViewCompat.requestApplyInsets(ui.bindingProvider.binding().root)
        }
        val prefs = settings.readerPrefs
        // A one-time appearance step: settings saved before version 2 with theme 0 and background
        // -1 or 1 are moved to theme 1 and no background. The version is then set to 2, so this
        // never runs again.
        if (prefs.appearanceVersion.get() < 2) {
            val resetToDefaultTheme = settings.readerPrefs.themeIndex.get() == 0 &&
                settings.readerPrefs.backgroundIndex.get() == -1
            val resetFromPreset = settings.readerPrefs.themeIndex.get() == 0 &&
                settings.readerPrefs.backgroundIndex.get() == 1
            if (resetToDefaultTheme || resetFromPreset) {
                settings.readerPrefs.themeIndex.set(1)
                settings.readerPrefs.backgroundIndex.set(-1)
            }
            settings.readerPrefs.appearanceVersion.set(2)
        }
        // Auto page mode defaults to 1 when it was never stored; a stored value is clamped to 0 or
        // 1.
        val mode = if (settings.readerPrefs.prefs.contains("quaralio_reader_auto_page_mode_index")) {
            settings.readerPrefs.autoPageModeIndex.get().coerceIn(0, 1)
        } else {
            1
        }
        autoPageMode.intValue = mode
        fontSizeLevel.intValue = settings.readerPrefs.autoPageSpeed.get().coerceIn(1, 16)
        // The overlay fills the screen and starts hidden. Its touches go to OverlayTouchListener,
        // and showOverlay and setOverlayState make it visible.
        val overlay = ComposeView(this)
        overlay.visibility = View.GONE
        overlay.isClickable = false
        overlay.isFocusable = true
        overlay.setOnTouchListener(OverlayTouchListener(3, this))
        overlay.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        overlay.setContent {
            ReaderOverlay(this@EpubReaderActivity)
        }
        readerOverlayView = overlay
        addContentView(overlay, overlay.layoutParams)
        // The find panel starts hidden at the bottom, 62dp tall, with the same margin rule as
        // layoutFindPanel. Its 36dp elevation and Z lift keep it above the overlay, and an insets
        // listener is attached before insets are requested.
        val findPanel = ComposeView(this)
        findPanel.visibility = View.GONE
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dpToPx(62f),
            Gravity.BOTTOM
        )
        params.bottomMargin = maxOf(dpToPx(44f), bottomInsetPx)
        findPanel.layoutParams = params
        findPanel.isClickable = true
        findPanel.elevation = dpToPx(36f).toFloat()
        findPanel.translationZ = dpToPx(36f).toFloat()
        findPanel.setContent {
            ReaderFindPanel(this@EpubReaderActivity)
        }
        ViewCompat.setOnApplyWindowInsetsListener(findPanel, InsetsListener(8, this))
        readerFindPanelView = findPanel
        addContentView(findPanel, findPanel.layoutParams)
        readerFindPanelView.bringToFront()
        ViewCompat.requestApplyInsets(readerFindPanelView)
        // State observation starts before applyReaderSettings, so the first applied style is also
        // seen by the observer.
        lifecycleScope.launch(block = ObserveReaderTask(this, null))
        applyReaderSettings(false)
    }

    override fun onDestroy() {
        // The pending hide is removed before the views go, search state is reset, and reading
        // progress is saved. Both auto modes are turned off in the reader before the job is
        // cancelled.
        cancelActionModeHide()
        hideSelectionPopup()
        clearSearchState()
        if (::epubReader.isInitialized) {
            epubReader.saveReadingProgress()
            epubReader.setReaderContinuousAutoScrollActive(false)
            epubReader.setReaderAutoCoverJoinChaptersActive(false)
        }
        autoPageJob?.cancel()
        autoPageJob = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // The new intent becomes the activity's intent before the base class handles it, so
        // getIntent returns it too.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        // Progress is saved on pause and again on stop, so it is stored even if the activity is
        // killed after onPause.
        if (::epubReader.isInitialized) {
            epubReader.saveReadingProgress()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setChromeHidden(true)
        chromeController().update(null)
    }

    override fun onStop() {
        if (::epubReader.isInitialized) {
            epubReader.saveReadingProgress()
        }
        super.onStop()
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        // When the reader declines the mode, the platform mode starts instead. Its callback is
        // wrapped in ReaderActionModeCallback if the reader exists and find is hidden, and passed
        // unchanged otherwise.
        return startReaderActionMode(callback) ?: super.onWindowStartingActionMode(
            if (::epubReader.isInitialized && !isFindPanelShown()) {
                ReaderActionModeCallback(this, callback, 1)
            } else {
                callback
            }
        )
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        // Same as the one-argument form, with the mode type passed through.
        return startReaderActionMode(callback) ?: super.onWindowStartingActionMode(
            if (::epubReader.isInitialized && !isFindPanelShown()) {
                ReaderActionModeCallback(this, callback, 1)
            } else {
                callback
            },
            type
        )
    }

    fun hideGuideOverlay() {
        // Only the Guide panel marks the guide as seen; the other panels closed through here just
        // return to Hidden.
        if (getOverlayState() == ReaderPanel.Guide) {
            settings.readerPrefs.operationGuideSeen.set(true)
        }
        setOverlayState(ReaderPanel.Hidden)
    }

    override fun onSelectionHandleMoved() {
        // Moving a handle hides the popup and waits 420ms, longer than the usual 120ms, before
        // hiding the mode, so it stays out of the way while the handle is adjusted.
        if (actionMode == null) return
        actionModeHidePending = true
        cancelActionModeHide()
        hideSelectionPopup()
        scheduleActionModeHide(420L)
    }

    fun hideSelectionPopup() {
        selectionPopupView?.visibility = View.GONE
    }

    override fun switchToReaderWindow(window: ReaderWindowInfo) {
        // Opening this same book again only resets the replaced flag and hides the bottom bar;
        // another book goes to the base class.
        if (currentUri?.toString() == window.uri) {
            windowReplaced = false
            isNavigatingHome.value = false
            uiController().bottomBar().hide()
            return
        }
        super.switchToReaderWindow(window)
    }

    fun queryDisplayName(uri: Uri): String? {
        // Asks the content provider for the display name column. A failed or empty query, or a
        // blank name, gives null, so the caller moves on to its next title source.
        val displayName = runCatching {
            contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        return if (displayName != null && !displayName.isBlank()) displayName else null
    }

    override fun switchToWindow(window: WindowRecord) {
        // Any window choice leaves the reader for the browser activity with that window's url, and
        // this activity finishes.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(window.url), this, BrowserActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        TransitionUtils.skipTransition(this)
        finish()
        TransitionUtils.skipTransition(this)
    }

    /**
     * Writes this book to the reader history and returns the entry, or null when no book uri is
     * set. Any old entry with the same uri is removed before the new one is appended. openedAt
     * keeps the first positive value of the replaced window, then the previous entry, then now.
     * Albums are saved only when there is at least one other window.
     */
    fun saveReadingRecord(): ReaderWindowInfo? {
        val uri = currentUri ?: return null
        val previousRecord = settings.readerWindows.readerHistory().firstOrNull { it.uri == uri.toString() }
        val title = resolveReaderTitle(uri)
        val url = uri.toString()
        val now = System.currentTimeMillis()
        val colorIndex = colorIndexFor(uri.toString())
        val openedAt = replacedWindow?.openedAt?.takeIf { it > 0L }
            ?: previousRecord?.openedAt?.takeIf { it > 0L }
            ?: System.currentTimeMillis()
        val record = ReaderWindowInfo(title, url, now, colorIndex, openedAt)
        val store = settings.readerWindows
        store.saveReaderHistory(settings.readerWindows.readerHistory().filter { it.uri != record.uri } + record)
        HistoryOrdering.sort(settings.readerWindows.readerHistory())
        val remainingWindows = otherWindows(replacedWindow)
        if (remainingWindows.isNotEmpty()) {
            settings.readerWindows.saveAlbums(remainingWindows)
        }
        windowStore().notifyChanged()
        return record
    }

    override fun readerHistoryWindows(): ArrayList<ReaderWindowInfo> {
        // Saves the current record first, so the list always includes this book. Entries are
        // sorted and then deduplicated by uri, keeping the first after sorting.
        val current = saveReadingRecord()
        val history = HistoryOrdering.sort(
            settings.readerWindows.readerHistory() + (if (current != null) listOf(current) else emptyList())
        )
        val seen = HashSet<String>()
        val result = ArrayList<ReaderWindowInfo>()
        for (record in history) {
            if (seen.add(record.uri)) {
                result.add(record)
            }
        }
        return result
    }

    override fun createWebView(): BrowserWebView {
        // The reader view is created here and also set as the host's web view, so base-class code
        // working on the web view acts on the reader.
        epubReader = EpubReaderView(this, this)
        webViewHost.webView = epubReader
        epubReader.setEpubReaderListener(ReaderEventListener(26, this))
        epubReader.setOnPageFinishedAction(ReaderAction(this, 0))
        return epubReader
    }

    fun dismissActionMode() {
        // actionMode is cleared before finish(), so a later onActionModeFinished for this mode no
        // longer matches it and goes to the base class. The page's own selection is also removed
        // through script.
        cancelActionModeHide()
        actionModeHidePending = false
        hideSelectionPopup()
        val mode = actionMode
        actionMode = null
        mode?.finish()
        if (::epubReader.isInitialized) {
            epubReader.jsBridge.webView.evaluateJavascript(
                "javascript:window.getSelection().removeAllRanges()",
                null
            )
        }
    }

    fun isFindPanelShown(): Boolean {
        return isFindPanelVisible.value
    }

    suspend fun readSelectionText(): String {
        val decoder = JsStringDecoder
        // The selection comes back as a script string value. It is decoded, literal backslash-n
        // pairs become newlines, and the result is trimmed.
        val raw = epubReader.getSelectionText()
        return decoder.decode(raw).replace("\\n", "\n").trim()
    }

    /** The selection popup's Copy: the selected text goes to the clipboard and the selection ends. */
    fun copyReaderSelection() {
        // Runs in a coroutine because reading the selection suspends. The selection is dismissed
        // only after the text has been read.
        lifecycleScope.launch {
            val text = readSelectionText()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("reader", text))
            dismissActionMode()
            showToast(this@EpubReaderActivity, Strings.tr("已复制"))
        }
    }

    /** The selection popup's Search: the selection ends and the find panel opens with the selected text. */
    fun searchReaderSelection() {
        // The text is read before the mode is dismissed, so dismissing the selection cannot empty
        // it first.
        lifecycleScope.launch {
            val text = readSelectionText()
            dismissActionMode()
            openFindPanel(text)
        }
    }

    fun updateChineseVariant() {
        if (!::epubReader.isInitialized) return
        isTraditionalChinese.value = epubReader.isChineseConversionEnabled()
        // Target ordinal 0 or 1 picks the badge label; with conversion off the label is empty and
        // the variant flag is cleared.
        chineseVariantLabel.value = if (isTraditionalChinese.value) {
            when (epubReader.chineseConversionTarget.ordinal) {
                0 -> "\u7b80"
                1 -> "\u7e41"
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            ""
        }
        if (!isTraditionalChinese.value) {
            isChineseVariantSet.value = false
        }
    }

    // One auto-page step: wait for the configured interval, then flip forward by a page.
    suspend fun autoFlipPage() {
        // Waits derive from the speed level. Levels up to 10 drop 1200ms per level from 17000:
        // level 1 waits 15800ms and level 10 5000ms, within 4000..16000. Above 10 the wait falls
        // linearly toward 3125ms: level 11 gives 4687.5, rounded to 4688, and level 16 gives 3125.
        val speed = fontSizeLevel.intValue.coerceIn(1, 16)
        val delayMs = if (speed <= 10) {
            (17000L - speed * 1200L).coerceIn(4000L, 16000L)
        } else {
            (5000L - 1875L * ((speed - 10) / 6.0f)).roundToLong().coerceAtLeast(3125L)
        }
        resetScrollSpeed()
        setAutoPageDelay(delayMs)
        autoPageTicks.intValue = autoPageTicks.intValue + 1
        delay(delayMs)
        // Each step after a wait checks again that the job is alive and auto paging is still on in
        // mode 1. Stopping during the countdown therefore skips the flip.
        if (coroutineContext.isActive && isAutoPageEnabled && autoPageMode.intValue == 1) {
            resetScrollSpeed()
            setAutoPageDelay(0L)
            autoPageTicks.intValue = autoPageTicks.intValue + 1
            delay(34L)
        }
        if (coroutineContext.isActive && isAutoPageEnabled && autoPageMode.intValue == 1) {
            val reader = epubReader
            reader.prepareForPageTurn()
            // Text books with chapter-joined covers flip a cover page first. Only when that is off
            // or fails does the scroll or pageDown path run.
            if (!reader.isTextMode || !reader.coverJoinEnabled || !reader.flipCoverPage(true)) {
                if (reader.isTextMode && reader.scrollPagingEnabled) {
                    // An anchor restore is posted afterwards only if none was already pending, so
                    // an earlier one is not replaced.
                    val restoreAnchor = reader.pendingAnchorRestore == null
                    val anchor = reader.captureReadingAnchor()
                    reader.syncReadingState()
                    try {
                        if (!reader.isTextMode) {
                            reader.scrollPage(true, false)
                        } else {
                            var maxScroll = EpubReaderView.maxScrollOffset(reader)
                            val scrollY = reader.scrollY.coerceIn(0, maxScroll)
                            val chapterOffsets = reader.chapterOffsets
                            if (maxScroll > 0 && scrollY < maxScroll - 1) {
                                val pageStep = reader.pageHeightAt(scrollY).coerceAtLeast(1)
                                val lineHeight = reader.lineHeightPx().coerceAtLeast(1f)
                                val lineTop = reader.lineTopAt(scrollY)
                                val topInset = reader.topInsetPx()
                                val lineOffset = reader.lineOffsetAt(scrollY)
                                val lines = reader.pageHeightAt(scrollY) / lineHeight
                                // The step is the number of whole lines on the page, at least 1,
                                // times the line height, adjusted by the line offset and top
                                // inset. For example, a 1800px page with 60px lines, offset 10 and
                                // inset 30 gives 1780, then clamped to the end and aligned to a
                                // line.
                                val rawTarget =
                                    ((if (!(lines < 1f)) lines else 1f) * lineHeight + lineOffset - topInset).roundToInt()
                                var target = reader.alignToLine(
                                    if (rawTarget > maxScroll) maxScroll else rawTarget,
                                    true,
                                    lineTop
                                ).coerceIn(0, maxScroll)
                                val minTarget = scrollY + 1
                                // If alignment would not move at least 2px forward, the fallback
                                // is a full page plus one line from the current position.
                                if (target <= minTarget) {
                                    val fallback = scrollY + pageStep + reader.lineHeightPx().roundToInt()
                                    target = reader.alignToLine(
                                        if (fallback > maxScroll) maxScroll else fallback,
                                        true,
                                        null
                                    ).coerceIn(0, maxScroll)
                                }
                                // maxScroll is reused as the destination. It becomes the target
                                // when that moves forward; otherwise it stays at the end of the
                                // content, and an end that is not ahead means the book has ended.
                                if (target > minTarget) {
                                    maxScroll = target
                                }
                                if (maxScroll <= minTarget) {
                                    reader.listener.onReachEnd()
                                } else {
                                    val visibleOffsets = reader.visibleChapterOffsets
                                    reader.anchorOffset = reader.chapterIndexAt(
                                        maxScroll,
                                        if (visibleOffsets.isNotEmpty()) visibleOffsets else chapterOffsets
                                    )
                                    reader.pageAnchor = reader.pageAnchorAt(maxScroll)
                                    reader.scrollToPosition(reader.scrollX, maxScroll, false, true)
                                }
                            } else {
                                // At the bottom of a chapter the next chapter opens from its start
                                // offset. With no next chapter, or no chapter offsets, the reader
                                // reports the end instead.
                                var turnedChapter = false
                                if (reader.isTextMode && chapterOffsets.isNotEmpty()) {
                                    val next = reader.currentChapterIndex + 1
                                    if (next >= 0 && next < chapterOffsets.size) {
                                        val start = reader.chapterStartOffset(next)
                                        reader.anchorText = null
                                        reader.anchorOffset = start
                                        reader.openChapter(next, true)
                                        turnedChapter = true
                                    }
                                }
                                if (!turnedChapter) {
                                    reader.listener.onReachEnd()
                                }
                            }
                        }
                    } finally {
                        reader.syncReadingState()
                        if (restoreAnchor) {
                            // The anchor captured before the scroll is restored 700ms later, after
                            // the new page has settled.
                            reader.postDelayed(EpubRunnable(1, anchor, reader), 700L)
                        }
                    }
                } else {
                    reader.pageDown(true)
                }
            }
            // A short pause after each flip before the loop asks for the next step.
            delay(180L)
        }
    }

    // Continuous scrolling: keeps the reader speed in sync with the setting until auto mode stops.
    suspend fun runContinuousAutoScroll() {
        resetScrollSpeed()
        setAutoPageDelay(0L)
        // Waits 360ms before starting and gives up if auto paging stopped or changed mode
        // meanwhile.
        delay(360L)
        if (!coroutineContext.isActive || !isAutoPageEnabled || autoPageMode.intValue != 0) {
            return
        }
        var speed = autoScrollSpeedPx()
        epubReader.startContinuousScroll(speed)
        try {
            // Every 120ms the loop restarts the scroller when the speed setting changed. If
            // scrolling stopped on its own, it waits another 80ms and restarts it while still in
            // mode 0. The scroller is always stopped when the loop ends or the job is cancelled.
            while (coroutineContext.isActive && isAutoPageEnabled && autoPageMode.intValue == 0) {
                delay(120L)
                val current = autoScrollSpeedPx()
                if (current != speed) {
                    epubReader.startContinuousScroll(current)
                    speed = current
                }
                if (!epubReader.isContinuousScrolling()) {
                    delay(80L)
                    if (coroutineContext.isActive && isAutoPageEnabled && autoPageMode.intValue == 0) {
                        speed = autoScrollSpeedPx()
                        epubReader.startContinuousScroll(speed)
                    }
                }
            }
        } finally {
            epubReader.stopContinuousScroll()
        }
    }

    fun showToastOnce(text: String) {
        val now = System.currentTimeMillis()
        // The same text within 900ms of the last toast is dropped; different text always shows.
        if (lastLoadedUrl == text && now - lastLoadTime < 900L) {
            return
        }
        lastLoadedUrl = text
        lastLoadTime = now
        showToast(this, text)
    }

    fun showGuideIfNeeded() {
        // An intent asking for the guide shows it even if it was seen, and does not mark it seen.
        // A normal load shows it only once and marks it at once.
        val forced = showGuideOnLoad
        if (!forced && settings.readerPrefs.operationGuideSeen.get()) {
            return
        }
        showGuideOnLoad = false
        if (!forced) {
            settings.readerPrefs.operationGuideSeen.set(true)
        }
        val action = ReaderAction(this, 2)
        // Shown 300ms later, posted on the overlay if it exists, else on the reader, and run at
        // once if neither exists yet.
        if (::readerOverlayView.isInitialized) {
            readerOverlayView.postDelayed({ action() }, 300L)
            return
        }
        if (::epubReader.isInitialized) {
            epubReader.postDelayed({ action() }, 300L)
            return
        }
        action()
    }

    fun applyBookTitle(sourceTitle: String, sourceUri: Uri) {
        if (!::epubReader.isInitialized) return
        // A blank title falls back to a localized default name. The album url is a localized
        // prefix, a middle dot, then the title or the uri's last segment.
        epubReader.setAlbumTitle(
            if (sourceTitle.isBlank()) Strings.localize("\u5c0f\u8bf4\u9605\u8bfb") else sourceTitle
        )
        val prefix = Strings.localize("\u9605\u8bfb\u5668")
        val displayName = if (sourceTitle.isBlank()) sourceUri.lastPathSegment ?: "" else sourceTitle
        epubReader.setInitAlbumUrl(prefix + " \u00b7 " + displayName)
        epubReader.setTranslatePage(true)
        // The uri is set before bookmarks are loaded and the record saved, because both read
        // currentUri.
        currentUri = sourceUri
        loadCurrentBookRecords()
        saveReadingRecord()
        setPageCounter(pageCounter.intValue + 1)
    }

    companion object {
        @JvmField
        @Volatile
        var sharedChapterList: Any = emptyList<Any>()

        @JvmStatic
        fun normalizeText(text: String): String {
            // Used to compare titles. It trims whitespace and ideographic spaces, removes every
            // whitespace run, then strips trailing periods, colons and their full-width forms. For
            // example, "Part  One." becomes "PartOne".
            val trimmed = text.trim().toString().trim('\u3000')
            val collapsed = Pattern.compile("\\s+").matcher(trimmed).replaceAll("")
            return collapsed.trimEnd('.', '\u3002', '\uff1a', ':')
        }

        @JvmStatic
        fun toChapterItems(items: ArrayList<*>): ArrayList<ReaderChapterEntry> {
            // Items are sorted with their original index available to the comparator and then
            // cast. An item that is not a ReaderChapterEntry throws ClassCastException.
            return items.withIndex()
                .sortedWith(IndexedValueComparator(11, ReaderComparator(1)))
                .mapTo(ArrayList()) { it.value as ReaderChapterEntry }
        }

        @JvmStatic
        fun clearActionMode(mode: ActionMode?, menu: Menu?) {
            // Empties and closes the menu, blanks title and subtitle, and hides the mode for a
            // million milliseconds, so the system toolbar stays out of sight while the reader
            // shows its own popup.
            menu?.clear()
            menu?.close()
            mode?.title = ""
            mode?.subtitle = ""
            mode?.hide(1000000L)
        }

        @JvmStatic
        fun windowKey(window: WindowRecord): String {
            val openedAt = window.openedAt
            if (openedAt > 0L) {
                return "opened:$openedAt"
            }
            val url = window.url.trim().toString().removeSuffix("/").lowercase(Locale.ROOT)
            return "url:$url"
        }

        @JvmStatic
        fun mergeTitleText(original: String, append: String): String {
            val normalizedAppend = append.trim().toString()
            val normalizedOriginal = original.trim().toString()
            if (!normalizedAppend.isBlank() && !normalizedOriginal.isBlank()) {
                val firstLine = normalizedOriginal.lines().firstNotNullOfOrNull { line ->
                    line.trim().toString().takeUnless { it.isBlank() }
                }
                if (normalizeText(firstLine ?: "") == normalizeText(normalizedAppend)) {
                    return normalizedOriginal
                }
                return "$normalizedAppend\n$normalizedOriginal"
            }
            return normalizedOriginal
        }

        @JvmStatic
        fun excludeWindow(windows: List<WindowRecord>, current: WindowRecord?): List<WindowRecord> {
            // With no current window, the list is returned unchanged.
            if (current == null) return windows
            val result = ArrayList<WindowRecord>()
            for (window in windows) {
                // Windows match by openedAt when both have one, else by windowKey. When the
                // current window is a reader url, every reader-url window is removed as well.
                val sameWindow = if (window.openedAt > 0L && current.openedAt > 0L) {
                    window.openedAt == current.openedAt
                } else {
                    windowKey(window) == windowKey(current)
                }
                val excluded = sameWindow || (UrlHelper.isReaderUrl(current.url) && UrlHelper.isReaderUrl(window.url))
                if (!excluded) {
                    result.add(window)
                }
            }
            return result
        }
    }
}
