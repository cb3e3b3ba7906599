package app.browser

import app.flash.Translator2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ReaderController's translation of a text (DelayedTranslateJob): [translate] hands the text to
 * the translator (the translation view model's Translator2, the one the page translation uses) and
 * publishes its answer in [translation]; while a text is being translated it holds null, and null
 * stays when no service answers.
 */
class TranslateScreenUseCase(private val translator: Translator2) {
    val translation = MutableStateFlow<String?>(null)

    suspend fun translate(text: String, language: String) {
        translation.value = null
        translation.value = translator.translate(text, language)
    }
}
