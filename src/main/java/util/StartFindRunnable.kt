package util

import androidx.lifecycle.lifecycleScope
import app.reader.ui2.searchEpub
import info.syvara.einkbro.activity.EpubReaderActivity
import kotlinx.coroutines.launch

/** Starts the search that the reader's find panel opened with (a blank query finds nothing and only shows the panel). */
class StartFindRunnable(
    private val activity: EpubReaderActivity,
    private val query: String,
) : Runnable {
    override fun run() {
        if (query.isBlank()) return
        activity.findJob?.cancel()
        activity.pendingFindQuery = query
        activity.findJob = activity.lifecycleScope.launch { activity.searchEpub(0L, query, true, true) }
    }
}
