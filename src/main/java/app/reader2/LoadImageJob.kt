/*
 * Loads the text for uri (on the IO dispatcher unless current is already loaded) and shows any
 * cached item list first. It then runs findItems passes with a growing limit, saving each pass to
 * the cache and publishing a result state whenever the shown list changes. Work ends when the uri
 * has changed, the text is blank or the search is complete. Failures other than cancellation end
 * it quietly.
 */
package app.reader2

import android.net.Uri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.coroutineContext
import kotlin.math.max

class LoadImageJob(
    private val current: TextReadResult,
    private val controller: EpubReaderController,
    private val uri: Uri?,
    private val currentItems: List<Any?>,
    private val initialLimit: Int,
    private val title: String
) {
    suspend fun load() {
        try {
            val textRead = if (current.isLoaded) current else withContext(Dispatchers.IO) {
                controller.loadSource(uri)
            }

            // The uri may have changed during loading, so a stale load stops here.
            if (controller.currentUri != uri || textRead.text.isBlank()) return
            val key = controller.cacheKey(uri, textRead.fingerprint)
            var shownItems: List<Any?> = currentItems
            // When this is false, the shown items belong to other text, so the first result is
            // published even if the lists are equal.
            var isCached = (textRead.text == current.text)
            var limit = initialLimit
            val cached = withContext(Dispatchers.IO) {
                controller.loadCachedItems(key)
            }
            if (cached != null) {
                if (!isCached || cached.items != shownItems) {
                    controller.applyResultState(uri, controller.buildResultState(title, textRead.text, cached.items))
                }
                if (cached.isComplete) return
                // Resumes past the cached limit instead of repeating passes already done, and max
                // keeps initialLimit when it is larger.
                limit = max(limit, controller.nextLimit(cached.limit))
                shownItems = cached.items
                isCached = true
            }

            // Raise the limit step by step until every item has been found, publishing each changed result.
            while (true) {
                // Checked before each pass so that cancellation stops the loop between passes.
                coroutineContext.ensureActive()
                val found = controller.findItems(limit, textRead.text)
                // Fewer items than the limit (or no limit at all) means the search is complete.
                val isComplete = found.size < limit || limit == Int.MAX_VALUE
                withContext(Dispatchers.IO) {
                    controller.saveCachedItems(key, found, isComplete, limit)
                }
                if (!isCached || found != shownItems) {
                    controller.applyResultState(uri, controller.buildResultState(title, textRead.text, found))
                    shownItems = found
                    isCached = true
                }
                if (isComplete) return
                limit = controller.nextLimit(limit)
                yield()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still propagates past the generic catch below.
            throw e
        } catch (e: Exception) {
            return
        }
    }
}
