package app.reader.ui2

import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Keeps auto paging while the coroutine is active and auto paging stays enabled.
 */
suspend fun EpubReaderActivity.runEpubPageLoop() {
    while (coroutineContext.isActive) {
        // Checked on every pass, so disabling auto paging ends the loop after the current step.
        if (!isAutoPageEnabled) break
        // Mode 0 scrolls continuously; every other value flips a page at a time.
        if (autoPageMode.intValue == 0) {
            runContinuousAutoScroll()
        } else {
            autoFlipPage()
        }
    }
}
