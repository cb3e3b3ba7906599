/*
 * Implements the suspend function type directly, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> Any? block is expected. invoke returns the worker's result as withContext
 * yields it.
 */
package app.translate.batch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block that runs [BatchTranslateWorker] on the IO dispatcher.
 */
class BatchTranslateLambda(
    private val repository: TranslateRepository,
    private val language: String,
    private val entries: Map<String, Any>,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val translated = withContext(
            Dispatchers.IO,
            BatchTranslateWorker(repository, language, entries)
        )
        return translated
    }
}
