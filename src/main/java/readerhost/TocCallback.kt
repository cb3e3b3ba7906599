package readerhost

import app.ui.TocItem
import info.syvara.einkbro.activity.EpubReaderActivity
import reader.ReaderPanel

/** The catalog dialog's callbacks: kind 0 opens the chosen chapter, kind 1 (the dialog closed) hides the reader's panels. */
class TocCallback(
    private val activity: EpubReaderActivity,
    private val kind: Int,
) : (TocItem?) -> Unit {
    override fun invoke(item: TocItem?) {
        if (kind == 0 && item != null) {
            activity.epubReader.openChapter(item.originalIndex, false)
        }
        activity.setOverlayState(ReaderPanel.Hidden)
    }
}
