/*
 * Builds the home page for one mode and shows it in the web view. Suggested sites are gathered on
 * the IO dispatcher, and in Default mode sponsored shortcuts are read from a per-language
 * preference cache; content and HTML are then built on the default dispatcher. If the web view and
 * tab still own the token, a home page already shown is patched in place by a script; otherwise
 * the HTML is loaded afresh and icons are prefetched.
 */
package app.download

import android.content.Context
import app.browser.callbacks.BrowserWebView
import com.quaralio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePageLoader(
    private val mode: HomePage,
    private val context: Context,
    private val webView: BrowserWebView,
    private val tab: PermissionUtils
) {
    suspend fun load() {
        // Bookshelf mode shows no suggestions, so history and remote config are not read for it;
        // the other two modes load them off the main thread.
        val suggestedSites = if (mode != HomePage.Bookshelf) {
            withContext(Dispatchers.IO) {
                SuggestedSitesLoader().load()
            }
        } else {
            emptyList()
        }
        // Only Default mode fills this list; Shortcuts and Bookshelf pass an empty list to the
        // content and icon steps.
        var shortcutList = emptyList<SponsoredLink>()
        if (mode == HomePage.Default) {
            val now = System.currentTimeMillis()
            // The cache is tied to the language: with code en the key is en:dedicated, and a
            // stored language of fr:dedicated discards the cached JSON before parsing.
            val lang = HomeRepository.currentLanguageCode() + ":dedicated"
            val prefs = context.applicationContext.getSharedPreferences("quaralio_sponsored_shortcuts", Context.MODE_PRIVATE)
            // Hidden URLs are compared in normalized form; entries that normalize to null are left
            // out of the set.
            val dedicatedExcluded = HomeRepository.getRemoteConfig().hiddenUrls
                .mapNotNull { HomeRepository.normalizeShortcutUrl(it) }
                .toSet()
            var storedJson = prefs.getString("json", null)
            if (prefs.getString("language", null) != lang) {
                storedJson = null
            }
            val sponsoredShortcuts = HomeRepository.parseSponsoredShortcuts(storedJson)
            // When parsing gives null, the default shortcuts are used instead, filtered by the
            // same hidden set.
            if (sponsoredShortcuts == null) {
                shortcutList = HomeRepository.defaultShortcuts(dedicatedExcluded)
            } else {
                val lastFetchTime = prefs.getLong("time", 0L)
                // A fetch time of zero or one later than now counts as stale. With time 1000, now
                // 5000 and a TTL of 10000, the age 4000 is below the TTL, so every non-hidden
                // entry stays; at now 12000 only own entries stay.
                val ttlMillis = HomeRepository.parseCacheTtl(storedJson)
                // Own shortcuts are always kept; others only while the cached list is still fresh
                val filteredSites = sponsoredShortcuts.filter { site ->
                    (site.url.contains("quaralio", ignoreCase = true) || (lastFetchTime > 0 && now >= lastFetchTime && now - lastFetchTime < ttlMillis)) && !dedicatedExcluded.contains(HomeRepository.normalizeShortcutUrl(site.url))
                }
                shortcutList = filteredSites
            }
        }
        // Content is built first, and the renderer works from that content.
        val content = withContext(Dispatchers.Default, HomeContentLoader(context, mode, suggestedSites, shortcutList, null) as suspend CoroutineScope.() -> HomeRenderData)
        val renderedHtml = withContext(Dispatchers.Default, HomeRenderer(content, context, mode, null) as suspend CoroutineScope.() -> String)
        // A blank result leaves the web view as it was.
        if (renderedHtml.isNotBlank()) {
            // Nothing is shown unless this web view and tab still own the token; otherwise the
            // rendered page is dropped.
            if (HomeRepository.webViewTokens.isTokenOwner(webView, tab)) {
                val pageStates = HomeRepository.pageStates
                // Patching needs both a recorded state for this web view and a home URL currently
                // loaded; if either is missing, the full load below runs.
                if (pageStates.containsKey(webView) && HomeRepository.isHomeUrl(webView.getUrl())) {
                    // The home page is already shown: update its sections in place
                    pageStates.put(webView, mode)
                    HomeRepository.setupHomeView(webView, mode, tab)
                    val homeScripts = HomeRepository
                    // Each value is inserted through toJsonString rather than raw. The script
                    // returns false when any of the three page containers is missing, and its
                    // result goes to EvalResultCallback together with the full HTML.
                    val finalScript = """
            (function () {
                var home = document.getElementById('quaralioHomePage');
                var shortcutsPage = document.getElementById('quaralioShortcutsPage');
                var bookshelfPage = document.getElementById('quaralioBookshelfPage');
                if (!home || !shortcutsPage || !bookshelfPage) return false;
                document.body.className = ${homeScripts.toJsonString(content.bodyClass)};
                home.classList.toggle('is-hidden', ${mode != HomePage.Default});
                shortcutsPage.classList.toggle('is-hidden', ${mode != HomePage.Shortcuts});
                bookshelfPage.classList.toggle('is-hidden', ${mode != HomePage.Bookshelf});
                var shortcutGrid = document.getElementById('shortcutGrid');
                if (shortcutGrid) shortcutGrid.innerHTML = ${homeScripts.toJsonString(content.shortcuts)};
                var shortcutGridFull = document.getElementById('shortcutGridFull');
                if (shortcutGridFull) shortcutGridFull.innerHTML = ${homeScripts.toJsonString(content.shortcutsFull)};
                var bookshelf = home.querySelector('.bookshelf');
                if (bookshelf) bookshelf.className = ${homeScripts.toJsonString(("bookshelf " + content.bookshelfClass).trim())};
                var homeBooks = home.querySelector('.book-grid');
                if (homeBooks) homeBooks.innerHTML = ${homeScripts.toJsonString(content.bookshelfContent)};
                var fullBooks = bookshelfPage.querySelector('.detail-book-grid');
                if (fullBooks) {
                    fullBooks.className = ${homeScripts.toJsonString(("book-grid detail-book-grid " + content.bookshelfFullClass).trim())};
                    fullBooks.innerHTML = ${homeScripts.toJsonString(content.bookshelfFullContent)};
                }
                window.scrollTo(0, 0);
                return true;
            })();
        """.trimIndent()
                    webView.evaluateJavascript(finalScript, EvalResultCallback(webView, tab, mode, suggestedSites, shortcutList, renderedHtml))
                    return
                }
                // The HTML is loaded from the string with about:quaralio-home as both base and
                // history URL; the mode is recorded only after the load call.
                webView.setBaseUrl("about:quaralio-home")
                webView.loadDataWithBaseURL("about:quaralio-home", renderedHtml, "text/html", "utf-8", "about:quaralio-home")
                pageStates.put(webView, mode)
                webView.setAlbumTitle(when (mode) {
                    HomePage.Default -> webView.context.getString(R.string.app_name)
                    HomePage.Shortcuts -> context.getString(R.string.zx_home_shortcuts)
                    HomePage.Bookshelf -> context.getString(R.string.zx_home_bookshelf)
                })
                webView.setCurrentUrl("about:quaralio-home")
                // Scrolling and icon prefetching follow the load, and prefetchIcons gets the same
                // lists used for rendering.
                webView.post(ScrollToTopRunnable(webView, tab, 1))
                HomeRepository.prefetchIcons(webView, mode, suggestedSites, shortcutList, tab)
            }
        }
    }
}
