/*
 * Tests the translate sheet under Robolectric. Each test first fills the ApiKeyValidator state,
 * then show() composes TranslateScreen into a fresh view. The test then reads the texts the
 * returned composer recorded and clicks its labelled targets. The state is both the sheet's input
 * and where its effects appear, so values must be set before show() composes.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.math.TranslateScreenUtils
import app.reader.ApiKeyValidator
import app.reader.TranslatorEngine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The translate sheet (TranslateScreenUtils.TranslateScreen) composed through the Compose
 * stand-in: what it shows of its state and what its buttons do.
 */
@RunWith(RobolectricTestRunner::class)
class TranslateSheetTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val state = ApiKeyValidator()
    private val webView = WebView(activity)

    /** The sheet's web view provider (a bound reference, as its caller gives it). */
    fun translationWebView(): WebView = webView

    private fun show(): U.p_2 {
        val view = G0.q0_2(activity)
        activity.setContentView(view)
        val provider = G0.p_2(0, this, TranslateSheetTest::class.java, "translationWebView",
            "translationWebView()Landroid/webkit/WebView;", 0, 5)
        view.setContent(p5.e_2 { composer, _ ->
            TranslateScreenUtils.TranslateScreen(state, true, provider, provider, p5.a_2 { Unit }, false,
                composer as U.p_2, 8)
            Unit
        })
        // Runs pending main-thread work, so the composition has happened before the composer is
        // read.
        ShadowLooper.idleMainLooper()
        return view.composer
    }

    @Test
    fun showsTheTextAndItsTranslationCopiesItAndAsksForADictionaryLookUp() {
        state.sourceText.value = "Hallo"
        state.sink.value = O0.f_2("Hello")
        val lookUps = mutableListOf<String>()
        // Unconfined with UNDISPATCHED starts collecting on this thread at once. The collector is
        // therefore subscribed before show() and catches the request the dictionary click emits.
        val collector = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            state.textChannel.collect { lookUps.add(it) }
        }
        val composer = show()
        assertTrue(composer.texts().containsAll(listOf("Translate original", "Hallo", "Translate result", "Hello")))

        assertTrue(composer.click("Translate copy result"))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The dictionary look-up sends the source text, not the translation, and sends it exactly
        // once.
        assertTrue(composer.click("Translate dictionary"))
        assertEquals(listOf("Hallo"), lookUps)
        // GlobalScope does not end with the test, so the collector is cancelled here.
        collector.cancel()
    }

    @Test
    fun aNaverResultGoesToTheWebViewAndABlankSourceLeavesOutTheOriginal() {
        // sourceText keeps its initial value here. The result must then go to the web view and not
        // to the text labels.
        state.engine.value = TranslatorEngine.NAVER
        state.sink.value = O0.f_2("Bonjour")
        // The view is scrolled to 300 beforehand, so the later check of 0 can only pass if showing
        // the result scrolls it back.
        webView.scrollTo(0, 300)
        val composer = show()
        assertFalse(composer.texts().contains("Translate original"))
        assertFalse(composer.texts().contains("Translate result"))
        assertFalse(composer.texts().contains("Bonjour"))
        assertNotNull(webView.parent)
        // The new result is shown from its top.
        assertEquals(0, webView.scrollY)
    }
}
