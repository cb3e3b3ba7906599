/*
 * Runs an EPUB find after an optional delay and picks scroll or paginated search. A miss is
 * reported only if the find panel is still open for this same query.
 */
package app.reader.ui2

import info.syvara.einkbro.activity.EpubReaderActivity
import app.result.showToast
import kotlinx.coroutines.delay

/**
 * Searches for the query inside the EPUB reader after an optional delay and reports a miss while the find panel still shows it.
 */
suspend fun EpubReaderActivity.searchEpub(delayMs: Long, query: String, forward: Boolean, resetMatch: Boolean) {
    if (delayMs > 0) {
        delay(delayMs)
    }
    val viewModel = epubReader
    val found = if (query.isBlank()) {
        viewModel.clearEpubFindInPage()
        false
    } else {
        val isNewQuery = query != viewModel.epubSearchQuery
        // A new query or an explicit reset sets the spine, hit and count markers to -1, so the
        // search starts over instead of continuing from the last hit.
        if (resetMatch || isNewQuery) {
            viewModel.epubSearchQuery = query
            viewModel.epubSearchSpineIndex = -1
            viewModel.epubSearchHitIndex = -1
            viewModel.epubSearchCountedSpineIndex = -1
            viewModel.epubSearchCountedHitCount = -1
        }
        if (!viewModel.isPaginatedEpub && viewModel.paginatedContent.isBlank()) {
            viewModel.findInScrollEpub(query, forward, resetMatch || isNewQuery)
        } else {
            viewModel.findPaginatedText(query, forward, resetMatch || isNewQuery)
        }
    }
    // A newer query may have replaced pendingFindQuery during the delay, so results for an
    // outdated query update no hint and show no toast.
    if (isFindPanelShown() && query == pendingFindQuery) {
        lastFindHint = if (found) query else ""
        if (!found) {
            showToast(app.i18n.Strings.tr("未找到匹配内容"))
        }
    }
}
