package app.translate.batch

import kotlinx.coroutines.CoroutineScope

/**
 * Translates the text values of [entries] into [language] in one batch and stores each translation
 * in the repository under its key; gives the translated entries. Values that are not text, and
 * texts the translator gave nothing for, are left out.
 */
class BatchTranslateWorker(
    private val repository: TranslateRepository,
    private val language: String,
    private val entries: Map<String, Any>,
) : suspend (CoroutineScope) -> Map<String, String> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, String> {
        val keys = entries.keys.filter { entries[it] is String }
        val translated = repository.translate(keys.map { entries[it] as String }, language)
        val result = LinkedHashMap<String, String>()
        for ((i, key) in keys.withIndex()) {
            val text = translated.getOrNull(i) ?: continue
            repository.store(language, key, text)
            result[key] = text
        }
        return result
    }
}
