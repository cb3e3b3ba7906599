/*
 * Queues the loaded page's text for speech, then advances the pending URL list and loads the next
 * entry or a blank page.
 */
package app.browser

import app.browser.callbacks.BrowserWebView

private suspend fun ImageSaver.loadNextUrlTask(webView: BrowserWebView) {
    // Repeated below because the host may swap or destroy this view while a step is pending.
    if (this.webView !== webView || webView.isDestroyed) return
    val pageContent = webView.extractText()
    if (this.webView !== webView || webView.isDestroyed) return

    if (pageContent.isNotEmpty()) {
        ttsViewModel.enqueueSingle(pageContent, webView.title.orEmpty())
    }
    if (this.webView !== webView || webView.isDestroyed) return

    if (pendingItems.isNotEmpty()) {
        pendingItems.removeAt(0)
    }
    if (pendingItems.isNotEmpty()) {
        val nextUrl = pendingItems.removeAt(0)
        webView.loadUrl(nextUrl)
    } else {
        webView.loadUrl("about:blank")
    }
}
