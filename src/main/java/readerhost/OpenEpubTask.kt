package readerhost

import android.net.Uri
import app.reader.ui2.openEpubFile
import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens the EPUB of a VIEW intent in the reader (EpubReaderActivity.handleIntent launches it): the
 * title falls back from the intent's extra to the provider's display name to the last path segment;
 * with toLastChapter the reader then shows the last chapter.
 */
class OpenEpubTask(
    private val activity: EpubReaderActivity,
    private val uri: Uri,
    private val toLastChapter: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val title = activity.intent.getStringExtra("quaralio_reader_book_title")
            ?: activity.queryDisplayName(uri)
            ?: (uri.lastPathSegment ?: "").let { it.substringAfterLast('/', it) }
        activity.openEpubFile(title, uri, true)
        val reader = activity.epubReader
        if (toLastChapter && reader.epubChapters.isNotEmpty()) {
            reader.openChapter(reader.epubChapters.lastIndex, false)
        }
    }
}
