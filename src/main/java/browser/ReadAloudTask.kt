package browser

import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The read-aloud job (the reader's "action_read_aloud" intent): the reader reads the page it shows
 * aloud through its read-aloud player.
 */
class ReadAloudTask(
    private val controller: ReadAloudController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val reader = controller.owner as? EpubReaderActivity ?: return
        reader.openReaderTts()
    }
}
