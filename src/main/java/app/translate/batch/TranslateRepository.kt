package app.translate.batch

import app.flash.Translator2
import java.util.concurrent.ConcurrentHashMap

/**
 * The translations the batch worker made, per target language and key (kept in memory), and the
 * translator that makes them.
 */
class TranslateRepository(private val translator: Translator2) {
    private val stored = ConcurrentHashMap<String, MutableMap<String, String>>()

    suspend fun translate(texts: List<String>, language: String): List<String?> =
        translator.translateAll(texts, language, null)

    fun store(language: String, key: String, text: String) {
        stored.getOrPut(language) { ConcurrentHashMap() }[key] = text
    }

    fun translations(language: String): Map<String, String> = stored[language]?.toMap() ?: emptyMap()
}
