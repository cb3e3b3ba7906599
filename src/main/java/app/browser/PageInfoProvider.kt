package app.browser

import app.reader.ui2.BrowserState
import app.webview.PageInfo

/**
 * Hands what the current page holds (its address, title, text, links and HTML, read by
 * extractPageLinksTask) to [pageInfoListener] under the id its request came with; [webViewHost]
 * gives the current tab's web view.
 */
class PageInfoProvider(
    @JvmField val webViewHost: BrowserState,
    @JvmField val pageInfoListener: PageInfoListener,
)

/** Receives a page's PageInfo for the request [callbackId] named. */
fun interface PageInfoListener {
    fun onPageInfo(callbackId: String, pageInfo: PageInfo)
}
