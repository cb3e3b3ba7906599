/*
 * Gets a Result for one archive entry from openArchiveCoroutine2 on the IO dispatcher, then back
 * on the caller's dispatcher either opens the book or shows a toast with the failure.
 */
package app.reader.ui2

import android.net.Uri
import app.download.ReaderHelper
import app.i18n.getLocalizedString
import app.result.showToast
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extracts the selected archive entry off the main thread, then opens it.
 */
suspend fun archiveImportCoroutine(
    activity: QuaralioArchiveReaderActivity,
    uri: Uri,
    entry: ArchiveTextEntry,
) {
    val result = withContext(Dispatchers.IO) {
        openArchiveCoroutine2(activity, uri, entry)
    }
    result.onSuccess { book ->
        ReaderHelper.openBook(activity, book)
    }
    // The toast shows the error's message, or its class name when the message is null.
    result.onFailure { error ->
        showToast(activity, getLocalizedString("解压失败：%1\$s", error.message ?: error.javaClass.simpleName))
    }
}
