package app.download

import app.browser.callbacks.BrowserWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Posted by HomeRepository.prefetchIcons: while the load that posted it still shows home, fetches
 * the icons of the home page's links through UrlBatchLoader, which swaps each stored one in place.
 */
class ActionRunnable2(
    private val webView: BrowserWebView,
    private val iconUrls: List<String>,
    private val token: PermissionUtils,
) : Runnable {
    override fun run() {
        if (!HomeRepository.canShowHome(webView, token)) return
        CoroutineScope(Dispatchers.IO).launch { UrlBatchLoader(ArrayList(iconUrls), webView, token).load() }
    }
}
