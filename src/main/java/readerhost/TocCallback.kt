package readerhost

import app.main.BrowserLambda
import info.syvara.einkbro.activity.EpubReaderActivity
import reader.ReaderPanel

/**
 * The contents dialog's (app.ui.ComposeHost) callbacks: kind 0 gets the picked row's originalIndex
 * and opens that chapter; both kinds (kind 1 gets the list left after a removal) hide the reader's panels.
 */
class TocCallback(
    private val activity: EpubReaderActivity,
    private val kind: Int,
) : BrowserLambda {
    override fun k(obj: Any?): Any {
        if (kind == 0 && obj is Int) {
            activity.epubReader.openChapter(obj, false)
        }
        activity.setOverlayState(ReaderPanel.Hidden)
        return Unit
    }
}
