package app.reader

import aiprovider.serializers.AppSettings2
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.locale.TranslationLanguage
import app.math.TranslateScreenUtils
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import translateserver.LocalTranslateServer
import java.util.concurrent.TimeUnit

/**
 * The browser's translation view model translates a text into the target language of the settings
 * through its translator, whose services the translate.server setting sends to the local server,
 * and the translate sheet over it shows the translation.
 */
@RunWith(RobolectricTestRunner::class)
class ApiKeyValidatorTest {
    private val server = LocalTranslateServer(0)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val model by lazy { ApiKeyValidator() }

    /** The sheet's web view provider (a bound reference, as its caller gives it). */
    fun translationWebView(): WebView? = null

    @After
    fun stop() {
        System.clearProperty("translate.server")
        server.stop()
    }

    private fun translate(text: String, target: TranslationLanguage): String {
        System.setProperty("translate.server", "http://127.0.0.1:${server.port()}")
        GlobalContext.get().get<AppSettings2>().languagePreferences.targetLanguage = target
        val job = model.viewModelScope.launch { model.papagoTranslate(text) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(true, job.isCompleted)
        return model.sink.value.toString()
    }

    @Test
    fun aTextIsTranslatedIntoTheTargetLanguageAndShownInTheSheet() {
        val view = G0.q0_2(activity)
        activity.setContentView(view)
        val provider = G0.p_2(0, this, ApiKeyValidatorTest::class.java, "translationWebView",
            "translationWebView()Landroid/webkit/WebView;", 0, 5)
        view.setContent(p5.e_2 { composer, _ ->
            TranslateScreenUtils.TranslateScreen(model, true, provider, provider, p5.a_2 { Unit }, false,
                composer as U.p_2, 8)
            Unit
        })
        model.sourceText.value = "Hello world"

        assertEquals("olleH dlrow", translate("Hello world", TranslationLanguage.FR))
        ShadowLooper.idleMainLooper()
        assertTrue(view.composer.texts().containsAll(listOf("Hello world", "olleH dlrow")))
    }

    @Test
    fun aTextAlreadyInTheTargetLanguageKeepsThePlaceholder() {
        // The detected language is the target's (kana is Japanese), so no translation comes back.
        assertEquals("...", translate("こんにちは", TranslationLanguage.JA))
    }
}
