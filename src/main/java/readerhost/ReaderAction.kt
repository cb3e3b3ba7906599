package readerhost

import info.syvara.einkbro.activity.EpubReaderActivity
import reader.ReaderPanel

/**
 * The reader's actions by kind: 0 runs when the reader's page has loaded (the insets are applied
 * again and the page counter that the overlay follows moves on), 2 shows the operation guide.
 */
class ReaderAction(
    private val activity: EpubReaderActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.updateReaderInsets()
                activity.setPageCounter(activity.pageCounter.intValue + 1)
            }
            else -> activity.setOverlayState(ReaderPanel.Guide)
        }
    }
}
