/*
 * Loads a favicon for each URL in order, and for every one that loads and yields a data URL, posts
 * a TaskRunnable through webView.post.
 */
package app.download

import app.browser.callbacks.BrowserWebView

class UrlBatchLoader(
    private val urls: ArrayList<String>,
    private val webView: BrowserWebView,
    private val tab: PermissionUtils
) {
    suspend fun load() {
        for (url in urls) {
            val success = HomeRepository.loadFavicon(webView.getContext(), url)
            if (success) {
                val dataUrl = HomeRepository.getFaviconDataUrl(url)
                if (dataUrl != null) {
                    webView.post(TaskRunnable(webView, dataUrl, url, tab, 1))
                }
            }
        }
    }
}
