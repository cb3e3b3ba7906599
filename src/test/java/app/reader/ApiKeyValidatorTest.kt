package app.reader

import aiprovider.serializers.AppSettings2
import androidx.lifecycle.viewModelScope
import app.locale.TranslationLanguage
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import translateserver.LocalTranslateServer
import java.util.concurrent.TimeUnit

/**
 * The browser's translation view model translates a text into the target language of the settings
 * through its translator, whose services the translate.server setting sends to the local server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiKeyValidatorTest {
    private val server = LocalTranslateServer(0)

    @After
    fun stop() {
        System.clearProperty("translate.server")
        server.stop()
    }

    private fun translate(text: String, target: TranslationLanguage): String {
        System.setProperty("translate.server", "http://127.0.0.1:${server.port()}")
        GlobalContext.get().get<AppSettings2>().languagePreferences.targetLanguage = target
        val model = ApiKeyValidator()
        val job = model.viewModelScope.launch { model.papagoTranslate(text) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        assertEquals(true, job.isCompleted)
        return model.sink.value.toString()
    }

    @Test
    fun aTextIsTranslatedIntoTheTargetLanguage() {
        assertEquals("olleH dlrow", translate("Hello world", TranslationLanguage.FR))
    }

    @Test
    fun aTextAlreadyInTheTargetLanguageKeepsThePlaceholder() {
        // The detected language is the target's (kana is Japanese), so no translation comes back.
        assertEquals("...", translate("こんにちは", TranslationLanguage.JA))
    }
}
