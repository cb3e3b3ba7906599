package readerhost

import app.reader.ui2.runEpubPageLoop
import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The auto-page job that EpubReaderActivity.startAutoMode launches: the page loop runs while auto paging is on. */
class AutoPageTask(
    private val activity: EpubReaderActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.runEpubPageLoop()
    }
}
