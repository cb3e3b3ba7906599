package app.flash

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Translates sourceText, serving fresh cache entries directly and caching valid results.
// Requests to rate-limited providers are serialized through the manager's semaphores.
suspend fun TranslationManager.TranslateCoroutine2(sourceText: String, pageId: String, requestId: String) {
    val (provider, language) = withContext(Dispatchers.Main) { fetchTranslationConfig() }
    val targetLangCode = language.language

    // Taken before translating and reused as the cache timestamp.
    val startTime = System.currentTimeMillis()

    // 1. Persistent Cache Check
    if (sourceText.length < 1000) {
        val cached = database.translationHolder().find(sourceText, targetLangCode)
        // toDays truncates, so an entry 4 days 23 hours old still counts as fresh.
        if (cached != null &&
            TimeUnit.MILLISECONDS.toDays(startTime - cached.timestamp) < 5L &&
            isValid(cached.translatedText)
        ) {
            withContext(Dispatchers.Main) {
                applyResult(pageId, requestId, sourceText, cached.translatedText)
            }
            return
        }
    }

    // 2. Concurrency limit per provider
    val semaphore = when (provider) {
        TranslatorProvider.QUARALIO_BUILT_IN -> null // No limit for local AI translation
        TranslatorProvider.QUARALIO_BING -> null // No limit for Bing
        TranslatorProvider.QUARALIO_GOOGLE -> null // No limit for Google
        TranslatorProvider.DEEPL, TranslatorProvider.GEMINI -> secondarySemaphore
        else -> this.semaphore
    }

    // Acquiring outside the try means finally only releases a permit actually held.
    semaphore?.acquire()
    try {
        try {
            val rawResult = executeTranslation(sourceText, provider, language)

            // 3. Cache valid translations
            if (isValid(rawResult) && sourceText.length < 1000) {
                database.translationHolder().insert(TranslationCache(startTime, sourceText, targetLangCode, rawResult))
            }
            withContext(Dispatchers.Main) {
                applyResult(pageId, requestId, sourceText, rawResult)
            }
            // Pace requests to rate-limited providers
            if (provider == TranslatorProvider.DEEPL || provider == TranslatorProvider.GEMINI) {
                // The delay runs while the permit is held, so the next DeepL or Gemini request
                // starts at least 1.5 s later.
                delay(1500)
            }
        } catch (e: Throwable) {
            // 4. On failure show the original text
            withContext(Dispatchers.Main) {
                // Failures still answer the request, showing the original text instead of leaving
                // it pending.
                applyResult(pageId, requestId, sourceText, sourceText)
            }
        }
    } finally {
        semaphore?.release()
    }
}
