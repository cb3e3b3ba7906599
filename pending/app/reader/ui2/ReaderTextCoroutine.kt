/*
 * Closes the reader's action mode, then copies the text extracted from the current page to the
 * clipboard, skipping blank text.
 */
package app.reader.ui2

import app.download.MulticastState
import info.syvara.einkbro.activity.EpubReaderActivity

suspend fun readerTextCoroutine(activity: EpubReaderActivity) {
    val text = EpubReaderActivity.extractPageText(activity)
    activity.closeActionMode()
    if (text.isNotBlank()) {
        MulticastState.copyToClipboard(activity, text)
    }
}
