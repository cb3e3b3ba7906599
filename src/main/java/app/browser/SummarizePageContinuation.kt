/*
 * Collects the current tab's extracted text, link list, source, title and URL into a PageInfo,
 * then hands them to savePage on the main dispatcher. A failed link collection falls back to "[]".
 */
package app.browser

import app.browser.extractText
import app.webview.PageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WebPagePresenter.summarizePage() {
    val webView = tabs.current()
    val savedValue = webView.extractText()
    val savedContent = runCatching { webView.jsBridge.collectLinks() }.getOrDefault("[]")
    val savedSource = fetchSource(webView)
    val pageTitle = webView.title ?: app.i18n.Strings.tr("\u65e0\u6807\u9898")
    val pageUrl = webView.url ?: ""
    val pageInfo = PageInfo(pageUrl, pageTitle, savedValue, buildMeta(savedContent), savedSource)
    withContext(Dispatchers.Main) {
        savePage(savedValue, pageTitle, pageUrl, pageInfo, webView)
    }
}
