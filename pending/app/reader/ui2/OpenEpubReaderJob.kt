/*
 * Opens an EPUB through the reader controller, saves it to the local book list under a display
 * name, and then sets up the tab and guide state. On failure it shows an error page inside the
 * reader. It then reopens the file picker for a permission error, or shows the exception message
 * in a toast.
 */
package app.reader.ui2

import android.net.Uri
import app.reader2.EpubReaderController
import app.reader2.LocalBook
import app.download.ReaderHelper
import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * Opens a new EPUB reader session for the given URI asynchronously, showing an error dialog on failure.
 */
suspend fun EpubReaderActivity.openEpubReader(uri: Uri, switchTab: Boolean) {
    try {
        // If readerController is not an EpubReaderController, this cast throws and control jumps
        // to the catch block, so nothing is recorded.
        val viewModel = readerController as EpubReaderController
        applyReaderSettings(false)
        viewModel.startOpenEpub(uri)
        updateChineseVariant()
        // 标题为空时回退到文件名
        var bookTitle = viewModel.currentReaderTitle
        // A blank title falls back to the resolved title, else to the URI's last path segment
        // after its final slash, so the saved book still gets a name.
        if (bookTitle.isBlank()) {
            bookTitle = resolveReaderTitle(uri)
                ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')
        }
        ReaderHelper.addBookToConfig(
            config,
            LocalBook(ReaderHelper.getDisplayName(bookTitle), uri.toString())
        )
        applyBookTitle(viewModel.currentReaderTitle, uri)
        // With switchTab the start tab is applied; otherwise the auto-page toolbar state is set
        // only while the reader tab is not active.
        if (switchTab) {
            viewModel.applyStartTab()
        } else if (!viewModel.isReaderTabActive()) {
            viewModel.setAutoPageToolbarState()
        }

        applyReaderSettings(false)
        hideGuideOverlay()
        refreshGuideVisibility()
    } catch (e: Exception) {
        // 在阅读器中显示打开失败提示
        val resolvedTitle = resolveReaderTitle(uri)
            ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')
                .ifBlank { app.i18n.Strings.tr("阅读器") }

        // runCatching stops a failure while showing the error page from skipping the toast and
        // picker handling below.
        runCatching {
            val viewModel = readerController
            if (viewModel is EpubReaderController) {
                val message = app.i18n.Strings.tr("打开失败，请从下载列表重新打开文件。")
                viewModel.showReaderOpeningError(
                    false,
                    resolvedTitle.ifBlank { app.i18n.Strings.tr("阅读器") },
                    message.ifBlank { app.i18n.Strings.tr("打开失败") }
                )
            }
        }

        // A SecurityException, thrown directly or wrapped as the cause, sends the user back to the
        // picker to choose the file again.
        val securityException = (e as? SecurityException)
            ?: (e.cause as? SecurityException)
        if (securityException != null) {
            showToast(app.i18n.Strings.tr("权限不足，请重新选择文件"))
            val handler = fileActionHandler
            handler.epubManager.showEpubFilePicker(handler.openEpubFilePickerLauncher)
        } else {
            showToast(app.i18n.Strings.tr("打开 EPUB 失败：%1\$s", e.message ?: ""))
        }
    }
}
