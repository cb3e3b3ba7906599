/*
 * Robolectric tests for the EPUB reader screen. Before each test, a two-chapter book is written as
 * a zip into a temporary folder. The activity is started with a VIEW intent for the book's file
 * URI, and the main looper is idled. Most tests click labels on the composed overlay, idle the
 * looper so changes reach the page and panels, then check chapter index, overlay state, kept
 * preferences or the HTML last loaded into the reader's web view. Read-aloud tests feed
 * Robolectric's text-to-speech and media player shadows and wait on the playback view model with a
 * ten-second deadline.
 */
package info.syvara.einkbro.activity

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import app.ui.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadow.api.Shadow
import android.speech.tts.TextToSpeech
import androidx.lifecycle.ViewModelProvider
import app.reader.AgentEvent
import app.reader.PlaybackViewModel
import org.robolectric.shadows.ShadowToast
import reader.ReaderPanel
import java.io.File
import java.util.Locale
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The reader screen started as the library starts it: a VIEW intent with an EPUB's URI. */
@RunWith(RobolectricTestRunner::class)
class EpubReaderActivityTest {
    /**
     * TemporaryFolder makes a fresh folder before each test and deletes it after, so every test
     * reads its own copy of the book.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Set by writeBook before each test; one test points it at a file that does not exist before
     * starting.
     */
    private lateinit var book: Uri

    /** A small EPUB: container.xml, the OPF, an NCX contents, two XHTML chapters (the second holds "needle"). */
    @Before
    fun writeBook() {
        val file = folder.newFile("Two.epub")
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
            // The container points at the OPF's path. The OPF's hrefs are relative to its own
            // folder, so the chapter and NCX entries sit under the same OEBPS folder.
            put("META-INF/container.xml", """<container xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles><rootfile full-path="OEBPS/content.opf"/></rootfiles></container>""")
            put("OEBPS/content.opf", """<package xmlns="http://www.idpf.org/2007/opf" version="2.0"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>Two Chapters</dc:title></metadata>""" +
                """<manifest><item id="c1" href="one.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="two.xhtml" media-type="application/xhtml+xml"/>""" +
                """<item id="ncx" href="toc.ncx" media-type="application/x-dtbncx+xml"/></manifest>""" +
                """<spine toc="ncx"><itemref idref="c1"/><itemref idref="c2"/></spine></package>""")
            put("OEBPS/toc.ncx", """<ncx xmlns="http://www.daisy.org/z3986/2005/ncx/"><navMap>""" +
                """<navPoint id="n1"><navLabel><text>Dawn</text></navLabel><content src="one.xhtml"/></navPoint>""" +
                """<navPoint id="n2"><navLabel><text>Dusk</text></navLabel><content src="two.xhtml"/></navPoint></navMap></ncx>""")
            put("OEBPS/one.xhtml", "<html><body><h1>Morning</h1><p>The fox woke early.</p></body></html>")
            put("OEBPS/two.xhtml", "<html><body><h1>Evening</h1><p>A needle in the hay.</p></body></html>")
        }
        // The use block has closed and flushed the zip before its URI is taken.
        book = Uri.fromFile(file)
    }

    private fun start(): ActivityController<EpubReaderActivity> {
        // setup runs the activity through create, start, resume and visible. The extra idle runs
        // the work those steps posted, so the first chapter is loaded on return.
        val controller = Robolectric.buildActivity(EpubReaderActivity::class.java, Intent(Intent.ACTION_VIEW, book)).setup()
        ShadowLooper.idleMainLooper()
        return controller
    }

    /**
     * The data of the reader web view's last data load, which holds the rendered chapter HTML.
     */
    private fun EpubReaderActivity.pageShown(): String = shadowOf(epubReader).lastLoadDataWithBaseURL.data

    /** A short tap on the right third of the page. */
    private fun EpubReaderActivity.tapRight() = tapAt(0.9f)

    /** A short tap across the page at the given fraction of its width. */
    private fun EpubReaderActivity.tapAt(fraction: Float) {
        // Coordinates come from the decor view's laid-out size, so a fraction of 0.9 lands in the
        // right third and 0.5 in the middle.
        val x = window.decorView.width * fraction
        val y = window.decorView.height * 0.5f
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up follows the down by 50 ms at the same point, which keeps the gesture a short tap
        // rather than a long press or a swipe.
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theBookOpensAtItsFirstChapter() {
        val activity = start().get()
        assertTrue(activity.pageShown().contains("The fox woke early."))
    }

    @Test
    fun theGuideShowsOnTheFirstBookAndATapOnItsBackdropClosesIt() {
        val activity = start().get()
        // 300 ms of looper time is let pass so the guide has shown before the state is read.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(ReaderPanel.Guide, activity.getOverlayState())
        val composer = activity.readerOverlayView.getComposer()
        // The page's three tap zones, labelled as they act.
        assertTrue(composer.texts().containsAll(listOf("上一页", "菜单", "下一页")))
        // Clicking the menu zone label closes the guide, and the flag that it was seen is stored.
        assertTrue(composer.click("菜单"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.Hidden, activity.getOverlayState())
        assertTrue(activity.settings.readerPrefs.operationGuideSeen.get())
    }

    @Test
    fun aTapOnTheRightMovesOnToTheNextChapter() {
        val activity = start().get()
        activity.tapRight()
        // Each chapter fits on one page here, so a single next-page tap goes straight to chapter
        // 1.
        assertEquals(1, activity.epubReader.currentChapterIndex)
        assertTrue(activity.pageShown().contains("A needle in the hay."))
    }

    @Test
    fun theReadingPositionIsRestoredOnReopen() {
        val first = start()
        first.get().tapRight()
        // The first screen goes through full teardown, so its position is stored before the second
        // start reads it.
        first.pause().stop().destroy()

        val again = start().get()
        assertEquals(1, again.epubReader.currentChapterIndex)
        assertTrue(again.pageShown().contains("A needle in the hay."))
    }

    @Test
    fun theContentsListTheChaptersAndATappedOneOpens() {
        val activity = start().get()
        activity.showCatalog()
        ShadowLooper.idleMainLooper()
        // The contents dialog is a fragment found by its tag; after a chapter is chosen, the tag
        // finds nothing, which shows the dialog was dismissed.
        val dialog = activity.supportFragmentManager.findFragmentByTag("TocDialog") as ComposeHost
        val composer = dialog.composeView.composer
        assertTrue(composer.texts().containsAll(listOf("Dawn", "Dusk")))

        assertTrue(composer.click("Dusk"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.epubReader.currentChapterIndex)
        assertTrue(activity.pageShown().contains("A needle in the hay."))
        assertNull(activity.supportFragmentManager.findFragmentByTag("TocDialog"))
    }

    @Test
    fun searchFindsAWordInTheSecondChapter() {
        val activity = start().get()
        // The toolbar's search opens the find panel; the word typed there is found by its next button.
        activity.tapAt(0.5f)
        assertTrue(activity.readerOverlayView.getComposer().click("搜索"))
        ShadowLooper.idleMainLooper()
        val panel = activity.readerFindPanelView.getComposer()
        // The word goes into the first text field of the panel's tree. The next button then
        // searches forward from chapter 0 and reaches chapter 1, where the word is.
        panel.root.findField().type("needle")
        ShadowLooper.idleMainLooper()
        assertTrue(panel.click("下一个"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.epubReader.currentChapterIndex)
        // lastFindHint keeps the word that was last found.
        assertEquals("needle", activity.lastFindHint)
    }

    @Test
    fun aWordTheBookLacksIsReportedAndThePageStays() {
        val activity = start().get()
        activity.openFindPanel("haystack")
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.epubReader.currentChapterIndex)
        // A miss leaves chapter 0 shown and the hint empty, and the notice comes as a toast.
        assertEquals("", activity.lastFindHint)
        assertEquals("未找到匹配内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePageShownIsReadAloudSentenceBySentence() {
        // The engine speaks each sentence; the player's silent clip between them plays for 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = start().get()
        activity.openReaderTts()
        // The last TextToSpeech created belongs to the reader's read-aloud. Its init listener is
        // called by hand with SUCCESS, so speaking can begin.
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // ViewModelProvider on the activity reads the activity's own ViewModel store, so this is
        // the same PlaybackViewModel the screen uses.
        val player = ViewModelProvider(activity)[PlaybackViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // The loop advances the looper by 50 ms and sleeps 5 ms in turn, until reading ends or ten
        // seconds of wall time pass. The asserts after it fail if the deadline was hit.
        while (player.readingState.value != AgentEvent.IDLE && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertEquals(AgentEvent.IDLE, player.readingState.value)
        // Total and current both at 2 show that every queued item was read through, and the last
        // text spoken is the chapter's final sentence.
        assertEquals(2, player.progressState.value.total)
        assertEquals(2, player.progressState.value.current)
        assertEquals("The fox woke early.", tts.lastSpokenText)
    }

    @Test
    fun pauseOnTheSpeedHostStopsTheSystemEngineSpeaking() {
        val activity = start().get()
        activity.openReaderTts()
        ShadowLooper.idleMainLooper()
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The main looper stays still, so the engine is still on the first sentence.
        val deadline = System.currentTimeMillis() + 10_000
        // Only Thread.sleep runs here, never the looper, so the speaking that sets lastSpokenText
        // happens without main-looper help.
        while (tts.lastSpokenText == null && System.currentTimeMillis() < deadline) Thread.sleep(5)
        assertTrue(!tts.isStopped)
        assertTrue(activity.readerOverlayView.getComposer().click("暂停朗读"))
        assertTrue(tts.isStopped)
        assertEquals(AgentEvent.PAUSED, ViewModelProvider(activity)[PlaybackViewModel::class.java].readingState.value)
    }

    @Test
    fun readingAloudShowsListenFromHereAndTheSpeedHostWhoseCloseEndsIt() {
        // Each clip lasts a minute, so the player stays PLAYING while the checks below run.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val activity = start().get()
        val composer = activity.readerOverlayView.getComposer()
        assertTrue(!composer.texts().contains("关闭朗读"))
        activity.openReaderTts()
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow's synthesize-to-file calls will report success, so audio clips can be made
        // from the spoken text.
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        val player = ViewModelProvider(activity)[PlaybackViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        while (player.readingState.value != AgentEvent.PLAYING && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(composer.texts().containsAll(listOf("从本页开始听", "暂停朗读", "关闭朗读")))

        // On the next chapter, listen-from-here queues the page shown after the one being read.
        activity.tapRight()
        // The tap moves the page to chapter 1 while reading still stays on chapter 0.
        assertEquals(1, activity.epubReader.currentChapterIndex)
        assertTrue(composer.click("从本页开始听"))
        assertEquals(1, player.queueSize.value)
        // Close ends the reading and the host goes.
        assertTrue(composer.click("关闭朗读"))
        ShadowLooper.idleMainLooper()
        assertEquals(AgentEvent.IDLE, player.readingState.value)
        assertTrue(!composer.texts().contains("暂停朗读"))
        assertTrue(!composer.texts().contains("从本页开始听"))
    }

    @Test
    fun theFontPickerRestoresTheSystemFontOnThePage() {
        // The custom font is stored before the start, so the reader style built at creation
        // already uses it.
        val prefs = org.koin.java.KoinJavaComponent.get<aiprovider.serializers.AppSettings2>(aiprovider.serializers.AppSettings2::class.java).fontPrefs
        prefs.setCustomFont(app.settings.CustomFont("霞鹜文楷", "file:///x.ttf"))
        prefs.setFontType(app.settings.FontType.CUSTOM)
        val activity = start().get()
        assertEquals("霞鹜文楷", activity.getReaderStyle().fontFamily)
        // The page settings' font badge, which shows the font in use, opens the picker.
        activity.tapAt(0.5f)
        val overlay = activity.readerOverlayView.getComposer()
        assertTrue(overlay.click("设置"))
        ShadowLooper.idleMainLooper()
        assertTrue(overlay.click("霞鹜文楷"))
        ShadowLooper.idleMainLooper()
        // The picker is a ConfigDialogFragment found by its tag; isAdded being false at the end
        // shows it was dismissed.
        val picker = activity.supportFragmentManager.findFragmentByTag("ReaderFontPicker") as app.ui.ConfigDialogFragment
        val composer = picker.getComposeView().getComposer()
        assertTrue(composer.texts().containsAll(listOf("系统字体", "思源黑体", "思源宋体", "霞鹜文楷")))

        // The system card: the reader takes up the system font and the picker closes.
        assertTrue(composer.click("系统字体"))
        ShadowLooper.idleMainLooper()
        assertEquals("系统字体", activity.getReaderStyle().fontFamily)
        assertTrue(!picker.isAdded)
    }

    @Test
    fun aBookThatCannotBeReadShowsTheFailure() {
        // The book is pointed at a file that does not exist, so opening fails, and the toast
        // starts with the failure prefix followed by a reason.
        book = Uri.fromFile(File(folder.root, "missing.epub"))
        start()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("打开文本失败："))
    }

    @Test
    fun backReturnsFromASubPanelToItsParentThenLeavesForTheShelf() {
        val activity = start().get()
        // Back climbs one level at a time: from the speed panel to the player panel, then to
        // hidden. With nothing shown, it starts the home bookshelf address and finishes the
        // screen.
        activity.setOverlayState(ReaderPanel.TtsSpeed)
        activity.handleBackAction()
        assertEquals(ReaderPanel.Tts, activity.getOverlayState())
        activity.handleBackAction()
        assertEquals(ReaderPanel.Hidden, activity.getOverlayState())
        activity.handleBackAction()
        val shelf = shadowOf(activity).nextStartedActivity
        assertEquals("about:quaralio-home-bookshelf", shelf.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aToneChosenInTheEyeCarePanelTintsThePageAndIsKept() {
        val activity = start().get()
        activity.setOverlayState(ReaderPanel.EyeCareSettings)
        ShadowLooper.idleMainLooper()
        val composer = activity.readerOverlayView.getComposer()
        assertTrue(composer.texts().containsAll(listOf("护眼模式", "轻柔", "标准", "深护眼")))

        // With eye care off, a tone card turns it on and picks that tone.
        assertTrue(composer.click("深护眼"))
        ShadowLooper.idleMainLooper()
        val prefs = activity.settings.readerPrefs
        assertTrue(prefs.eyeCareEnabled.get())
        // The third tone card is kept as strength 2, and its gradient, colour and text colour go
        // into the page style.
        assertEquals(2, prefs.eyeCareStrength.get())
        assertTrue(activity.pageShown().contains("background:linear-gradient(180deg,#c4d0ad,#adbd97);background-color:#b9c8a3;color:#1a2418"))

        // Turning it off gives the page its theme again; Done goes back to the page settings.
        assertTrue(composer.click("关闭护眼"))
        ShadowLooper.idleMainLooper()
        assertEquals(false, prefs.eyeCareEnabled.get())
        // The tone's colour leaving the page style shows that the tint was removed.
        assertTrue(!activity.pageShown().contains("#b9c8a3"))
        assertTrue(composer.click("完成"))
        // Done returns to page settings, the panel that eye care is opened from.
        assertEquals(ReaderPanel.PageSettings, activity.getOverlayState())
    }

    @Test
    fun aBackgroundChosenInTheBackgroundsPanelIsThePagesAndIsKept() {
        val activity = start().get()
        activity.setOverlayState(ReaderPanel.BackgroundSettings)
        ShadowLooper.idleMainLooper()
        val composer = activity.readerOverlayView.getComposer()
        // The image backgrounds are offered after following the theme; the six plain colours are not.
        assertTrue(composer.texts().containsAll(listOf("阅读底纹", "跟随主题", "竹影青笺", "沙海夕照")))
        assertTrue(!composer.texts().contains("#F5F5F5"))

        assertTrue(composer.click("黄山云岚"))
        ShadowLooper.idleMainLooper()
        val prefs = activity.settings.readerPrefs
        // The chosen image background is kept as index 6, and the page style references its asset
        // image. Following the theme stores -1 and drops the image.
        assertEquals(6, prefs.backgroundIndex.get())
        assertTrue(activity.pageShown().contains("url(\"file:///android_asset/reader_bg_huangshan.jpg\")"))

        assertTrue(composer.click("跟随主题"))
        ShadowLooper.idleMainLooper()
        assertEquals(-1, prefs.backgroundIndex.get())
        assertTrue(!activity.pageShown().contains("reader_bg_huangshan.jpg"))
    }

    @Test
    fun aTapWhileAutoPagingOpensItsPanelWhoseModeAndExitAct() {
        val activity = start().get()
        // Auto paging is marked active and started directly, so the tap meets a running auto mode
        // and opens its settings panel instead of turning the page.
        activity.isAutoPageActive.value = true
        activity.startAutoMode()
        activity.tapRight()
        assertEquals(ReaderPanel.AutoPageSettings, activity.getOverlayState())
        val composer = activity.readerOverlayView.getComposer()
        assertTrue(composer.texts().containsAll(listOf("自动翻页设置", "滚动模式", "覆盖模式", "退出自动翻页")))

        assertTrue(composer.click("滚动模式"))
        ShadowLooper.idleMainLooper()
        // Scroll mode is index 0, kept both in the screen's state and in the preferences.
        assertEquals(0, activity.autoPageMode.intValue)
        assertEquals(0, activity.settings.readerPrefs.autoPageModeIndex.get())

        assertTrue(composer.click("退出自动翻页"))
        ShadowLooper.idleMainLooper()
        assertEquals(false, activity.isAutoPageEnabled)
        assertEquals(ReaderPanel.Hidden, activity.getOverlayState())
    }

    /** The page settings' 自动翻页 button, as the toolbar's settings open them. */
    private fun EpubReaderActivity.startAutoPagingFromTheSettings() {
        // A middle tap shows the toolbar, and its settings open page settings. There, the
        // auto-paging button starts auto paging with whatever mode and font size were set before.
        tapAt(0.5f)
        val composer = readerOverlayView.getComposer()
        assertTrue(composer.click("设置"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("自动翻页"))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun autoPagingInPageModeFlipsAPageOnceItsWaitIsOver() {
        val activity = start().get()
        // Page mode, index 1, at font level 10 gives a 5000 ms wait per page.
        activity.autoPageMode.intValue = 1
        activity.fontSizeLevel.intValue = 10
        activity.startAutoPagingFromTheSettings()
        assertEquals(5000L, activity.autoPageDelayMs.value)
        // Over the page, the progress of the page's wait (ProgressOverlay's bar, drawn behind its box).
        fun F0.G_2.bars(): List<Any> = elements().filter { it.toString().startsWith("drawBehind") } + children.flatMap { it.bars() }
        assertTrue(activity.readerOverlayView.getComposer().root.bars().any { it.toString().contains("DragHandleDrawLambda") })
        // At 4900 ms the page has not turned yet; 200 ms more passes the 5000 ms wait, and chapter
        // 1 shows.
        ShadowLooper.idleMainLooper(4900, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(0, activity.epubReader.currentChapter)
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(1, activity.epubReader.currentChapter)
        assertTrue(activity.pageShown().contains("Evening"))
    }

    @Test
    fun aPositionInALineAlignsForwardToTheLineEdgeAfterItAndBackwardToTheOneBefore() {
        val reader = start().get().epubReader
        // Two and a half line heights down lies mid-line, so aligning forward lands past it and
        // aligning backward lands before it.
        val y = (reader.lineHeightPx() * 2.5f).toInt()
        assertTrue(reader.alignToLine(y, true, null) > y)
        assertTrue(reader.alignToLine(y, false, null) < y)
    }

    @Test
    fun scrollModeScrollsOnAfterItsSettleAndACancelledJobStopsTheScroll() {
        val activity = start().get()
        activity.autoPageMode.intValue = 0
        activity.startAutoPagingFromTheSettings()
        // During the first 300 ms of looper time, the settle, no continuous scroll runs and the
        // page stays.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(!activity.epubReader.isContinuousScrolling())
        assertEquals(0, activity.epubReader.currentChapter)
        // Each frame scrolls on; a page that fits the view turns at once.
        var waited = 0
        // Steps of 1 ms, at most 200, let the scroll run frame by frame until the chapter turns.
        while (activity.epubReader.currentChapter == 0 && waited < 200) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS)
            waited++
        }
        assertEquals(1, activity.epubReader.currentChapter)
        assertTrue(activity.epubReader.isContinuousScrolling())

        // autoPageJob is set while auto paging runs; cancelling it stops the continuous scroll.
        activity.autoPageJob!!.cancel()
        ShadowLooper.idleMainLooper()
        assertTrue(!activity.epubReader.isContinuousScrolling())
    }

    @Test
    fun theBackgroundAndEyeCareHandlersKeepTheirRules() {
        val activity = start().get()
        val prefs = activity.settings.readerPrefs
        // Builds a ReaderActionHandler bound to this activity; only the kind argument varies
        // between the calls below.
        fun handler(kind: Int) = app.reader.ui2.ReaderActionHandler(1, activity, EpubReaderActivity::class.java, "h", "h()V", 0, kind)
        // A background or eye care chosen on the night theme (the last) takes the first theme.
        prefs.setThemeIndex(5)
        handler(3).k(6)
        // Theme index 5 is the last theme, and each of the two calls moves it back to 0.
        assertEquals(0, prefs.getThemeIndex())
        prefs.setThemeIndex(5)
        handler(4).k(true)
        assertEquals(0, prefs.getThemeIndex())
        // A tone over a background is layered on it; a tone index past the list takes the last tone.
        handler(3).k(1)
        handler(5).k(9)
        assertEquals(2, prefs.eyeCareStrength.get())
        assertTrue(activity.pageShown().contains("linear-gradient(rgba(185,200,163,0.58), rgba(185,200,163,0.58)), url(\"file:///android_asset/reader_bg_paper.jpg\")"))
        // An index outside the backgrounds clears the background.
        handler(3).k(99)
        assertEquals(-1, prefs.backgroundIndex.get())
    }

    @Test
    fun aTapInTheMiddleOpensTheToolbarWhoseButtonsAct() {
        val activity = start().get()
        activity.tapAt(0.5f)
        // A middle tap opens the toolbar rather than turning a page.
        assertEquals(ReaderPanel.Controls, activity.getOverlayState())
        val composer = activity.readerOverlayView.getComposer()
        assertTrue(composer.texts().containsAll(listOf("上一章", "下一章", "目录", "夜间", "书架", "设置")))

        // Next turns on, here into the second chapter; the bookmark button keeps that page.
        assertTrue(composer.click("下一章"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.epubReader.currentChapterIndex)
        assertTrue(composer.click("添加书签"))
        // recentItems holds the screen's bookmarks, and it has one entry after the click.
        assertEquals(1, activity.recentItems.value.size)
        // Night darkens the page; the contents open the catalog panel.
        assertTrue(composer.click("夜间"))
        ShadowLooper.idleMainLooper()
        // Night mode's black background and grey text appear in the page style.
        assertTrue(activity.pageShown().contains("background-color:#000000;color:#999999"))
        assertTrue(composer.click("目录"))
        assertEquals(ReaderPanel.Catalog, activity.getOverlayState())
    }

    @Test
    fun theToolbarsSettingsOpenThePageSettingsWhoseBackgroundsTileActs() {
        val activity = start().get()
        activity.tapAt(0.5f)
        val composer = activity.readerOverlayView.getComposer()
        assertTrue(composer.click("设置"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.PageSettings, activity.getOverlayState())
        assertTrue(composer.texts().containsAll(listOf("跟随系统", "系统字体", "行间距", "字间距", "页面边距",
            "默认", "覆盖翻页", "仿真翻页", "上下翻页", "还原设置", "自动翻页", "阅读底纹")))

        // The more-backgrounds tile opens the backgrounds panel.
        assertTrue(composer.click("阅读底纹"))
        assertEquals(ReaderPanel.BackgroundSettings, activity.getOverlayState())
    }

    @Test
    fun theToolbarsContentsOpenTheDrawerWhoseChapterOpens() {
        val activity = start().get()
        activity.tapAt(0.5f)
        val composer = activity.readerOverlayView.getComposer()
        assertTrue(composer.click("目录"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.Catalog, activity.getOverlayState())
        // The drawer shows the file name as its title, both tabs, the chapter being read, and each
        // contents entry.
        assertTrue(composer.texts().containsAll(listOf("Two.epub", "目录", "书签", "当前阅读至：Dawn", "Dawn", "Dusk")))

        // A chapter tapped opens and the drawer closes.
        assertTrue(composer.click("Dusk"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.epubReader.currentChapterIndex)
        assertEquals(ReaderPanel.Hidden, activity.getOverlayState())
    }

    @Test
    fun theDrawersBookmarksTabOpensAndDeletesABookmark() {
        val activity = start().get()
        activity.tapAt(0.5f)
        val composer = activity.readerOverlayView.getComposer()
        // A bookmark added on the second chapter, then back to the first.
        assertTrue(composer.click("下一章"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("添加书签"))
        assertTrue(composer.click("上一章"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("目录"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("书签"))
        ShadowLooper.idleMainLooper()
        // The bookmark card shows its chapter title and an options button.
        assertTrue(composer.texts().containsAll(listOf("Dusk", "...")))

        // The bookmark's card opens its page and the drawer closes.
        assertTrue(composer.click("Dusk"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.epubReader.currentChapterIndex)
        assertEquals(ReaderPanel.Hidden, activity.getOverlayState())

        // Its "..." offers delete, which takes it off the list; the offer goes when the tab leaves the bookmarks.
        activity.setOverlayState(ReaderPanel.Catalog)
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("书签"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("..."))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("目录"))
        ShadowLooper.idleMainLooper()
        assertTrue(!composer.texts().contains("删除"))
        assertTrue(composer.click("书签"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("..."))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("删除"))
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.recentItems.value.size)
        assertTrue(composer.texts().contains("暂无书签"))
    }

    @Test
    fun theStatusOverThePageShowsTheChapterAndItsTitleLeavesForTheShelf() {
        val activity = start().get()
        val composer = activity.readerOverlayView.getComposer()
        // The chapter's title, its page and the book's percent (the first of two chapters).
        assertTrue(composer.texts().containsAll(listOf("Dawn", "1/1  50.00%")))

        assertTrue(composer.click("Dawn"))
        assertEquals("about:quaralio-home-bookshelf", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun thePageSettingsStepperModeAndRestoreKeepTheirRules() {
        val activity = start().get()
        activity.setOverlayState(ReaderPanel.PageSettings)
        ShadowLooper.idleMainLooper()
        val composer = activity.readerOverlayView.getComposer()
        val fonts = activity.settings.fontPrefs
        val prefs = activity.settings.readerPrefs
        // The font size shows as the scale's share of 24 (96 % shows 23); A+ goes one size up, kept as a scale.
        assertTrue(composer.texts().contains("23"))
        assertTrue(composer.click("A+"))
        ShadowLooper.idleMainLooper()
        // One step up from 23 is 24, stored as the scale 100, that is 100 percent of 24.
        assertEquals(100, fonts.fontScale)
        // Following the system's brightness is switched off and on by its badge.
        assertTrue(composer.click("跟随系统"))
        ShadowLooper.idleMainLooper()
        assertEquals(false, prefs.brightnessFollowSystem.get())
        // A page-turn tile stores its mode; restore gives every setting of the panel its default again.
        assertTrue(composer.click("上下翻页"))
        ShadowLooper.idleMainLooper()
        // The vertical page-turn tile stores mode 3.
        assertEquals(3, prefs.pageModeIndex.get())
        assertTrue(composer.click("还原设置"))
        ShadowLooper.idleMainLooper()
        // Restore puts back mode 0, scale 96 and following the system brightness, and the size
        // shows 23 again.
        assertEquals(0, prefs.pageModeIndex.get())
        assertEquals(96, fonts.fontScale)
        assertEquals(true, prefs.brightnessFollowSystem.get())
        assertTrue(composer.texts().contains("23"))
    }

    @Test
    fun theMenusContentsShowTheBooksTableOfContents() {
        val activity = start().get()
        // The reader hides the browser's button bar; its page menu is the same dialog.
        activity.showPageMenu()
        val menu = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        // The menu item is picked by its label's position in the dialog's items, and the contents
        // open the same TocDialog fragment.
        menu.clickOnItem(menu.items.indexOf("Contents"))
        ShadowLooper.idleMainLooper()
        val toc = activity.supportFragmentManager.findFragmentByTag("TocDialog") as androidx.fragment.app.DialogFragment
        assertTrue((toc.view as G0.q0_2).getComposer().texts().containsAll(listOf("Dawn", "Dusk")))
    }

    /** Reads the page shown aloud and waits until the player plays (each clip lasts a minute). */
    private fun EpubReaderActivity.readAloudUntilPlaying(): PlaybackViewModel {
        // Minute-long clips keep the state at PLAYING. The synthesize result is set before init,
        // so the first clip succeeds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        openReaderTts()
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        val player = ViewModelProvider(this)[PlaybackViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // Waits at most ten seconds of wall time without asserting here, so a player that never
        // plays shows up in the caller's checks.
        while (player.readingState.value != AgentEvent.PLAYING && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
        return player
    }

    @Test
    fun theSpeedHostOpensThePlayerWhoseTextAndButtonsShowAndWhoseSpeedButtonOpensItsPanel() {
        val activity = start().get()
        activity.readAloudUntilPlaying()
        val composer = activity.readerOverlayView.getComposer()
        // The speed host's read-aloud button (its listen icon) opens the player.
        assertTrue(composer.click("CircleMenuView"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.Tts, activity.overlayState.value)
        assertTrue(composer.texts().containsAll(listOf("Dawn", "The fox woke early.", "播单", "定时", "语速", "去书架")))
        assertTrue(composer.click("语速"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.TtsSpeed, activity.overlayState.value)
    }

    @Test
    fun aSpeedChosenInTheSpeedPanelIsKeptAndShortensWhatIsLeftToRead() {
        val activity = start().get()
        val player = activity.readAloudUntilPlaying()
        val composer = activity.readerOverlayView.getComposer()
        // The remaining duration at normal speed is saved, to compare after the speed change.
        val atNormalSpeed = player.progressState.value.durationSeconds
        activity.setOverlayState(ReaderPanel.TtsSpeed)
        ShadowLooper.idleMainLooper()
        assertTrue(composer.texts().containsAll(listOf("语速设置", "0.5x", "1.0x", "3.0x", "慢", "快", "关闭")))
        assertTrue(composer.click("3.0x"))
        ShadowLooper.idleMainLooper()
        val settings = org.koin.java.KoinJavaComponent.get<app.storage.AppSettings>(app.storage.AppSettings::class.java).settings
        // 3.0x is kept as the rate 300, in percent, and the estimate of time left to read shrinks.
        assertEquals(300, settings.rate)
        assertTrue(player.progressState.value.durationSeconds < atNormalSpeed)
        // Close goes back to the player.
        assertTrue(composer.click("关闭"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.Tts, activity.overlayState.value)
    }

    @Test
    fun theTimerPanelSetsTheSleepTimerAndGoesBackToThePlayer() {
        val activity = start().get()
        val player = activity.readAloudUntilPlaying()
        val composer = activity.readerOverlayView.getComposer()
        activity.setOverlayState(ReaderPanel.Tts)
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("定时"))
        ShadowLooper.idleMainLooper()
        assertTrue(composer.texts().containsAll(listOf("播放完当前章节", "15分钟", "90分钟", "不开启", "取消")))
        assertTrue(composer.click("30分钟"))
        ShadowLooper.idleMainLooper()
        // Choosing 30 minutes sets sleepRemaining to 30 and returns to the player.
        assertEquals(30, player.sleepRemaining.value)
        assertEquals(ReaderPanel.Tts, activity.overlayState.value)
    }

    @Test
    fun thePlayersPlaylistListsTheChaptersAndOneTappedOpens() {
        val activity = start().get()
        activity.readAloudUntilPlaying()
        val composer = activity.readerOverlayView.getComposer()
        activity.setOverlayState(ReaderPanel.Tts)
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("播单"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.TtsPlaylist, activity.overlayState.value)
        assertTrue(composer.texts().containsAll(listOf("Dawn", "Dusk", "取消")))
        assertTrue(composer.click("Dusk"))
        ShadowLooper.idleMainLooper()
        // Tapping a playlist chapter also moves the reader to that chapter.
        assertEquals(1, activity.epubReader.currentChapterIndex)
    }

    @Test
    fun aVoicePickedInTheVoicePanelIsTheEnginesAndIsKept() {
        // A local German voice is added to the shadow engine before start, so the voice panel can
        // list it.
        val voice = android.speech.tts.Voice("de-de-x-nfh-local", Locale.GERMANY, 400, 200, false, emptySet())
        ShadowTextToSpeech.addVoice(voice)
        val activity = start().get()
        activity.readAloudUntilPlaying()
        val composer = activity.readerOverlayView.getComposer()
        activity.setOverlayState(ReaderPanel.Tts)
        ShadowLooper.idleMainLooper()
        // The player's voice button shows the voice's language and opens the voice panel.
        assertTrue(composer.click(Locale.getDefault().getDisplayLanguage(Locale.getDefault())))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.TtsVoices, activity.overlayState.value)
        val title = Locale.GERMANY.getDisplayName(Locale.getDefault())
        // Each voice row shows its language tag, a local marker and the voice name.
        assertTrue(composer.texts().containsAll(listOf("人声设置", title, "de-DE · 本地 · de-de-x-nfh-local", "关闭")))
        assertTrue(composer.click(title))
        ShadowLooper.idleMainLooper()
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(voice, tts.currentVoice)
        val settings = org.koin.java.KoinJavaComponent.get<app.storage.AppSettings>(app.storage.AppSettings::class.java).settings
        assertEquals("de-de-x-nfh-local", settings.voiceName)
    }

    @Test
    fun theReadAloudHandlersKeepTheirRules() {
        val activity = start().get()
        activity.readAloudUntilPlaying()
        val settings = org.koin.java.KoinJavaComponent.get<app.storage.AppSettings>(app.storage.AppSettings::class.java).settings
        // The speed is kept within 50 and 300 percent.
        activity.setReaderTtsSpeed(400)
        assertEquals(300, settings.rate)
        activity.setReaderTtsSpeed(10)
        assertEquals(50, settings.rate)
        // A voice or an engine the system lacks is refused with a notice, and the settings stay.
        activity.setReaderTtsVoice("no-such-voice")
        ShadowLooper.idleMainLooper()
        assertEquals("系统暂未启用该人声", ShadowToast.getTextOfLatestToast())
        assertEquals("", settings.voiceKey)
        activity.setReaderTtsEngine("com.example.none")
        ShadowLooper.idleMainLooper()
        assertEquals("无法启用该语音引擎", ShadowToast.getTextOfLatestToast())
        assertEquals("", settings.enginePackage)
    }
}
