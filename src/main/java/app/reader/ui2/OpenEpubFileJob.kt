/*
 * Loads a blank page, then opens the EPUB under the given or default title. With newTab it adds
 * the book to the saved local books; otherwise it removes any saved entry with this URI. Titles
 * and the guide are refreshed afterwards. Cancellation is rethrown, and other failures give a
 * toast; a permission failure also opens the library screen.
 */
package app.reader.ui2

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import app.download.ReaderHelper
import android.content.Intent
import app.result.showToast
import app.reader2.LocalBook
import info.syvara.einkbro.activity.EpubReaderActivity
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity

/**
 * Opens a local EPUB file asynchronously, catching and reporting SecurityExceptions gracefully.
 */
suspend fun EpubReaderActivity.openEpubFile(title: String, uri: Uri, newTab: Boolean) {
    try {
        // 先载入空白页
        openUrl("about:blank")
        val viewModel = epubReader
        applyReaderSettings(false)
        // A blank title becomes "Reader" for both the opened book and its saved display name.
        val bookTitle = title.ifBlank { "Reader" }
        viewModel.openEpub(uri, bookTitle)
        // 设置中文转换
        updateChineseVariant()
        // 记录到本地书籍配置（标题 + Uri）
        if (newTab) {
            ReaderHelper.addBookToConfig(
                settings,
                LocalBook(ReaderHelper.getDisplayName(bookTitle), uri.toString())
            )
        } else {
            ReaderHelper.removeBooksByUrl(
                this,
                settings,
                setOf(uri.toString())
            )
        }
        // 更新侧栏与工具栏标题
        applyBookTitle(bookTitle, uri)
        applyReaderSettings(false)

        hideGuideOverlay()
        showGuideIfNeeded()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val securityException = (e as? SecurityException)
            ?: (e.cause as? SecurityException)
        if (securityException != null) {
            showToast(app.i18n.Strings.tr("权限不足，请重新选择文件"))
            startActivity(Intent(this, QuaralioReaderLibraryActivity::class.java))
        } else {
            showToast(app.i18n.Strings.tr("打开文本失败：%1\$s", e.message ?: ""))
        }
    }
}
