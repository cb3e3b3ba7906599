package app.download

import app.browser.callbacks.BrowserWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Posted by HomeRepository.prefetchIcons: while the load that posted it still shows home, fetches
 * the icons of the home page's links and redraws the page once one was stored.
 */
class ActionRunnable2(
    private val webView: BrowserWebView,
    private val iconUrls: List<String>,
    private val token: PermissionUtils,
) : Runnable {
    override fun run() {
        if (!HomeRepository.canShowHome(webView, token)) return
        val appContext = webView.context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            var loaded = false
            for (url in iconUrls) {
                if (HomeRepository.loadFavicon(appContext, url)) loaded = true
            }
            if (loaded) {
                withContext(Dispatchers.Main) {
                    if (HomeRepository.canShowHome(webView, token)) HomeRepository.refreshHomePage(webView, false)
                }
            }
        }
    }
}
