package app.reader.ui2

import android.net.Uri
import info.syvara.einkbro.activity.HighlightsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the exported highlights text to the given document, then reports the result on the main thread.
 */
suspend fun HighlightsActivity.exportHighlights(uri: Uri) {
    // RouteArticles exports every article; any other route exports only the article whose id it
    // carries.
    val content = if (routeArticleId == HighlightsRoute.RouteArticles) {
        viewModel.exportAllHighlights()
    } else {
        viewModel.exportHighlightsForArticle(routeArticleId.id)
    }

    // If the resolver returns no stream, nothing is written, but the result is still reported
    // below.
    exportHelper.context.contentResolver.openOutputStream(uri)?.use { out ->
        out.write(content.toByteArray())
    }
    // 通知
    withContext(Dispatchers.Main) {
        // The report touches the UI, so it runs on the main dispatcher after the stream is closed.
        showExportResult(uri)
    }
}
