package readerhost

import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * One of the refreshes EpubReaderActivity.scheduleDelayedRefresh posts after a page turn: it keeps
 * the reader's position, unless a later turn has handed out a newer token.
 */
class DelayedRefresh(
    private val activity: EpubReaderActivity,
    private val token: Int,
    private val delayMs: Long,
) : Runnable {
    override fun run() {
        if (token != activity.pageTurnToken || activity.isFinishing) return
        activity.epubReader.refreshScroll(false, 0, "delayedRefresh-$delayMs")
    }
}
