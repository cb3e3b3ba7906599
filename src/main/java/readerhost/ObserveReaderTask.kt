package readerhost

import androidx.compose.runtime.snapshotFlow
import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the reader's page counter for as long as the screen lives (EpubReaderActivity.onCreate
 * launches it): after each page turn or load, the book's bookmarks are read again and the delayed
 * refreshes that keep the reading position are scheduled.
 */
class ObserveReaderTask(
    private val activity: EpubReaderActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { activity.pageCounter.intValue }.collect {
            activity.loadCurrentBookRecords()
            activity.scheduleDelayedRefresh()
        }
    }
}
