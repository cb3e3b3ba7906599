/*
 * Builds a three-chapter EPUB in memory, imports it, taps it on the library shelf, and opens the
 * reader activity that the tap started; each test then works the reader's overlay. Taps are sent
 * as touch down and up events at a fraction of the window's width: one at 0.9 moves from page 1 to
 * page 2 of the long first chapter, and one at the middle is made before the overlay's controls
 * are used. The tests cover chapter changes by button and by slider, the icons and switches of the
 * settings panels, panel colours in dark mode, and theme and font changes. Those last changes are
 * checked in the HTML most recently loaded into the reader's view. The main looper is idled after
 * every step that changes the overlay.
 */
package screens

import aiprovider.serializers.AppSettings2
import android.os.SystemClock
import android.view.MotionEvent
import app.download.ReaderHelper
import info.syvara.einkbro.activity.EpubReaderActivity
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import reader.ReaderPanel
import reader.ReaderThemes
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The reader's chapter bar, page settings and reading settings, with a three-chapter EPUB opened from the library's shelf. */
@RunWith(RobolectricTestRunner::class)
class ReaderChapterBarTest {
    /** Imports the book (its first chapter runs over several pages), taps it on the shelf and opens the reader so started. */
    private fun openFromLibrary(): EpubReaderActivity {
        // The static FileProvider path cache is emptied first, as in the library tests, so the
        // book is imported into this test's own files folder.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
        val bytes = ByteArrayOutputStream()
        // The archive holds container.xml naming content.opf as the root file, a manifest of three
        // XHTML items, and a spine listing them in order.
        ZipOutputStream(bytes).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
            put("META-INF/container.xml", """<container xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles><rootfile full-path="content.opf"/></rootfiles></container>""")
            // `(1..3)` expands to items c1, c2 and c3 with hrefs c1.xhtml to c3.xhtml; the spine
            // refers to them by id in that order, which gives chapter indexes 0, 1 and 2.
            put("content.opf", """<package xmlns="http://www.idpf.org/2007/opf" version="2.0"><manifest>""" +
                (1..3).joinToString("") { """<item id="c$it" href="c$it.xhtml" media-type="application/xhtml+xml"/>""" } +
                """</manifest><spine>""" + (1..3).joinToString("") { """<itemref idref="c$it"/>""" } + """</spine></package>""")
            // Eighty copies of the paragraph make the first chapter run over several pages, so a
            // forward tap stays inside it; the other two chapters each hold one short sentence
            // that the tests look for in the page HTML.
            put("c1.xhtml", "<html><body>" + "<p>The fox walked on through the long grass.</p>".repeat(80) + "</body></html>")
            put("c2.xhtml", "<html><body><p>Evening came to the hill.</p></body></html>")
            put("c3.xhtml", "<html><body><p>Night fell on the river.</p></body></html>")
        }
        val app = RuntimeEnvironment.getApplication()
        // The book is imported as "Three.epub", so the shelf lists it under the title "Three" that
        // is tapped next.
        ReaderHelper.importBook(app, AppSettings2(app), "Three.epub", bytes.toByteArray().inputStream(), true)
        val library = Robolectric.buildActivity(QuaralioReaderLibraryActivity::class.java).setup().get()
        assertTrue(SettingsScreensTest.composerOf(library).click("Three"))
        // The intent the shelf tap started is replayed to build the reader, and the idle
        // afterwards runs work posted to the main thread during setup.
        val reader = Robolectric.buildActivity(EpubReaderActivity::class.java, shadowOf(library).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        return reader
    }

    /**
     * Returns the HTML most recently passed to the reader's view through `loadDataWithBaseURL`;
     * chapter text, theme colour and font size are all checked in it.
     */
    private fun EpubReaderActivity.page(): String = shadowOf(epubReader).lastLoadDataWithBaseURL.data

    /** A short tap across the page at the given fraction of its width. */
    private fun EpubReaderActivity.tapAt(fraction: Float) {
        // For example, at 0.9 on a window 1000 pixels wide, x is 900; y is always the vertical
        // middle.
        val x = window.decorView.width * fraction
        val y = window.decorView.height * 0.5f
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event is timed 50 ms after the down at the same point, so the gesture is a short
        // tap and not a drag.
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches depth first, the node itself included, and returns the first node whose kind is
     * "slider", or null if there is none.
     */
    private fun F0.G_2.slider(): F0.G_2? = if (kind == "slider") this else children.firstNotNullOfOrNull { it.slider() }

    @Test
    fun nextAndPreviousChapterOpenTheChaptersFirstPages() {
        val reader = openFromLibrary()
        // In the long first chapter, a tap near the right edge moves to page 2.
        reader.tapAt(0.9f)
        assertEquals(2, reader.epubReader.currentPageInfo().currentPage)
        reader.tapAt(0.5f)
        val composer = reader.readerOverlayView.getComposer()

        assertTrue(composer.click("下一章"))
        ShadowLooper.idleMainLooper()
        // Chapter index 1 is the second spine item, and it opens on its page 1.
        assertEquals(1, reader.epubReader.currentChapterIndex)
        assertEquals(1, reader.epubReader.currentPageInfo().currentPage)
        assertTrue(reader.page().contains("Evening came to the hill."))

        assertTrue(composer.click("上一章"))
        ShadowLooper.idleMainLooper()
        // Going back to chapter 0 opens its first page, not page 2 where reading had stopped.
        assertEquals(0, reader.epubReader.currentChapterIndex)
        assertEquals(1, reader.epubReader.currentPageInfo().currentPage)
    }

    @Test
    fun theChapterSliderDraggedToTheThirdChapterOpensIt() {
        val reader = openFromLibrary()
        reader.tapAt(0.5f)
        val composer = reader.readerOverlayView.getComposer()
        // The value 2 is the zero-based index of the third chapter.
        composer.root.slider()!!.type(2f)
        ShadowLooper.idleMainLooper()
        assertEquals(2, reader.epubReader.currentChapterIndex)
        assertTrue(reader.page().contains("Night fell on the river."))
    }

    @Test
    fun theReadingSettingsIconsComposeThroughTheirLayerBlock() {
        val reader = openFromLibrary()
        reader.tapAt(0.5f)
        val composer = reader.readerOverlayView.getComposer()
        assertTrue(composer.click("设置"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.PageSettings, reader.getOverlayState())

        // Each setting's icon carries its layer block: the selected restore icon is mirrored, auto paging's is left.
        fun layerOf(label: String): Float? {
            // Finds the labelled clickable, then its first image child, then the first modifier
            // element whose string form starts with "graphicsLayer"; that element's first value is
            // invoked with an object whose `g` override keeps the Float passed in, and the result
            // stays null if `g` is never called.
            val icon = composer.findClickable(label)!!.children.first { it.kind == "image" }
            val block = icon.elements().first { it.toString().startsWith("graphicsLayer") } as androidx.compose.ui.node.ModifierNodeElement
            var set: Float? = null
            U.Lambdas.invoke(block.values[0], object : n0.Q() {
                override fun g(value: Float) {
                    set = value
                }
            })
            return set
        }
        assertEquals(-1f, layerOf("还原设置"))
        // An icon whose block never passes a value leaves the result null.
        assertEquals(null, layerOf("自动翻页"))
    }

    @Test
    fun theReadingSettingsSwitchesAreKeptAndItsHeaderGoesBackOrCloses() {
        val reader = openFromLibrary()
        val composer = reader.readerOverlayView.getComposer()
        // The panel is set directly instead of being reached by taps, and the idle lets it compose
        // before its texts are read.
        reader.setOverlayState(ReaderPanel.ReadingSettings)
        ShadowLooper.idleMainLooper()
        assertTrue(composer.texts().containsAll(listOf("阅读设置", "允许与其它应用同时播放", "点击翻页", "音量键翻页", "书架管理")))
        // Collects switch nodes in depth-first order, so the indexes used below follow the order
        // the panel lays them out.
        fun F0.G_2.switches(): List<F0.G_2> = (if (kind == "switch") listOf(this) else emptyList()) + children.flatMap { it.switches() }
        val settings = AppSettings2(reader)
        // Mixing with other audio, page turn by touch and by the volume keys, each switched and kept.
        composer.root.switches()[0].click()
        ShadowLooper.idleMainLooper()
        composer.root.switches()[1].click()
        ShadowLooper.idleMainLooper()
        composer.root.switches()[4].click()
        ShadowLooper.idleMainLooper()
        assertTrue(settings.readerPreferences.allowAudioMix.get())
        assertTrue(settings.readingSettings.primaryToggle.get())
        assertEquals(false, settings.readingSettings.secondaryToggle.get())
        // The switches read on, on, off, on, off: switches 0 and 1 started off and were turned on,
        // switch 4 started on and was turned off, and switches 2 and 3 were left alone.
        assertEquals(listOf("on", "on", "off", "on", "off"), composer.root.switches().map { it.text })

        // The header's back arrow goes back to the toolbar, its close closes the panel.
        assertTrue(composer.click("zx_ic_back"))
        ShadowLooper.idleMainLooper()
        // Back leads to the Controls panel; the settings panel is then reopened directly, so close
        // is tried from the same state.
        assertEquals(ReaderPanel.Controls, reader.getOverlayState())
        reader.setOverlayState(ReaderPanel.ReadingSettings)
        ShadowLooper.idleMainLooper()
        assertTrue(composer.click("zx_ic_close"))
        ShadowLooper.idleMainLooper()
        assertEquals(ReaderPanel.Hidden, reader.getOverlayState())
    }

    @Test
    fun inTheAppsDarkModeTheReadingSettingsAreDark() {
        // Dark mode is set before the reader opens, so the panels are composed dark from the
        // start.
        AppSettings2(RuntimeEnvironment.getApplication()).darkMode.set(true)
        val reader = openFromLibrary()
        reader.setOverlayState(ReaderPanel.ReadingSettings)
        ShadowLooper.idleMainLooper()
        // Gathers the first value of every background modifier in the tree; the checks compare
        // these with the light and dark panel colours.
        fun F0.G_2.backgrounds(): List<Any?> = elements().filter { it.toString().startsWith("background") }
            .map { (it as androidx.compose.ui.node.ModifierNodeElement).values[0] } + children.flatMap { it.backgrounds() }
        val backgrounds = reader.readerOverlayView.getComposer().root.backgrounds()
        assertTrue(backgrounds.contains(theme.AppTheme.colors(true).panel))
        assertTrue(!backgrounds.contains(theme.AppTheme.colors(false).panel))
        // The theme's dark state is a static the next test's screens would read.
        app.reader.ui.DefaultStates.defaultState.setValue(false)
    }

    @Test
    fun aThemeAndALargerFontChosenInThePageSettingsAreThePages() {
        val reader = openFromLibrary()
        reader.tapAt(0.5f)
        val composer = reader.readerOverlayView.getComposer()
        assertTrue(composer.click("设置"))
        ShadowLooper.idleMainLooper()
        // Parses the first pixel font size in the page, so "font-size:18.5px" gives 18.5.
        fun fontSize() = Regex("font-size:([0-9.]+)px").find(reader.page())!!.groupValues[1].toFloat()
        val size = fontSize()
        val theme = reader.getReaderStyle().themeIndex

        // The colour presets are the unlabelled targets after the margin row.
        fun F0.G_2.all(): List<F0.G_2> = listOf(this) + children.flatMap { it.all() }
        val nodes = composer.root.all()
        // Starting at the margin row's label, this keeps the clickable nodes and stops at the
        // first one that holds any text, which leaves only the unlabelled colour presets.
        val presets = nodes.drop(nodes.indexOfFirst { it.text == "页面边距" })
            .filter { it.clickHandler() != null }.takeWhile { ArrayList<String>().also(it::collectTexts).isEmpty() }
        // The theme index is capped at the last preset, and clicking the first preset that differs
        // from it ensures a change: theme 0 picks preset 1, and any other theme picks preset 0.
        presets.first { it !== presets[theme.coerceAtMost(presets.lastIndex)] }.click()
        ShadowLooper.idleMainLooper()
        val chosen = reader.getReaderStyle().themeIndex
        assertTrue(chosen != theme)
        // The page's CSS must carry the chosen theme's web background as its background
        // declaration.
        assertTrue(reader.page().contains("background:" + (ReaderThemes.themes[chosen] as app.reader.ui.ThemeSpec).webBackground + ";"))

        assertTrue(composer.click("A+"))
        ShadowLooper.idleMainLooper()
        // After A+, the size parsed again has to be larger than the one read before.
        assertTrue(fontSize() > size)
    }
}
