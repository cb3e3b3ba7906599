package readerhost

import android.net.Uri
import app.download.ReaderHelper
import app.i18n.Strings
import app.reader2.LocalBook
import app.result.showToast
import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens a text book of a VIEW intent in the reader, cut into chapters at its headings; with
 * saveToBookshelf the book is put first on the shelf.
 */
class LoadTextBookTask(
    private val activity: EpubReaderActivity,
    private val title: String,
    private val uri: Uri,
    private val saveToBookshelf: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.addTab("about:blank")
            activity.applyReaderSettings(false)
            activity.epubReader.openTextBook(uri, title)
            if (saveToBookshelf) {
                ReaderHelper.addBookToConfig(activity.settings, LocalBook(ReaderHelper.getDisplayName(title), uri.toString()))
            }
            activity.applyBookTitle(title, uri)
            activity.showGuideIfNeeded()
        } catch (e: Exception) {
            showToast(activity, Strings.tr("打开文本失败：%1\$s", e.message ?: ""))
        }
    }
}
