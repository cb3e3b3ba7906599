/*
 * Builds and drives the app's built-in home pages inside a browser WebView: it renders escaped
 * HTML fragments for books, shortcuts and favicons, loads the three home variants, fetches and
 * caches site icons, and fetches and filters sponsored shortcut JSON. Each loadHomePage call
 * stores a fresh PermissionUtils token for the view in webViewTokens. Later steps (the launched
 * coroutine, setupHomeView, prefetchIcons, canShowHome) go on only while that token is still the
 * view's newest by identity, so a newer load makes an older one's pending work stop. pageStates
 * remembers which variant each view shows; both maps hold views weakly. Icons flow from network
 * fetch through PNG re-encoding into the database cache, then into an in-memory LRU of data URLs
 * used when rendering.
 */
package app.download

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.util.LruCache
import app.browser.callbacks.BrowserWebView
import app.reader2.LocalBook
import app.storage.AppDatabase
import app.storage.CacheStore
import app.util2.decodeIconBitmap
import aiprovider.serializers.AppSettings2
import com.quaralio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Whether [token] is the newest home load's token of [v] (compared by identity). */
fun WeakHashMap<BrowserWebView, PermissionUtils>.isTokenOwner(v: BrowserWebView, token: PermissionUtils) =
    synchronized(this) { this[v] === token }

object HomeRepository : KoinComponent {
    @JvmField var pendingTitle: String? = null
    /**
     * Resolved from Koin on first use; the synchronized mode makes concurrent first callers share
     * one instance.
     */
    private val lazyRemoteConfig = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AppSettings2>()
    }

    /**
     * Holds the AppDatabase from Koin, used here only for getIcon and putIcon.
     */
    val lazyFaviconCache = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val db = getKoin().get<AppDatabase>()
        return@lazy db
    }

    /**
     * Variant each view last showed; refreshHomePage prefers it over the URL, and loadHomePage
     * uses its presence to detect a same-page reload.
     */
    @JvmField
    val pageStates = WeakHashMap<BrowserWebView, HomePage>()
    /**
     * Newest load token per view; writes and isTokenOwner reads both lock the map itself, because
     * main and IO coroutines check it.
     */
    val webViewTokens = WeakHashMap<BrowserWebView, PermissionUtils>()
    /**
     * Concurrent set of lowercase hosts being fetched; add returns false for a second caller, so
     * one host is fetched by one loadFavicon at a time.
     */
    private val inFlightHosts = ConcurrentHashMap.newKeySet<String>()
    /**
     * Up to 64 hosts mapped to PNG data URLs, sparing repeated database reads and Base64 encoding.
     */
    private val iconCache = LruCache<String, String>(64)
    /**
     * One-shot flag: the default shortcut icons are fetched at most once per process.
     */
    private val sponsorLoadStarted = AtomicBoolean(false)

    /**
     * Cycled by book index, e.g. index 12 picks 12 % 10 = 2, cover-mint with art-leaf.
     */
    val coverStyles = listOf(
        CoverStyle("cover-yellow", "art-toast"),
        CoverStyle("cover-almond", "art-cup"),
        CoverStyle("cover-mint", "art-leaf"),
        CoverStyle("cover-peach", "art-flower"),
        CoverStyle("cover-sky", "art-cloud"),
        CoverStyle("cover-lavender", "art-moon"),
        CoverStyle("cover-sage", "art-mountain"),
        CoverStyle("cover-rose", "art-candle"),
        CoverStyle("cover-ice", "art-feather"),
        CoverStyle("cover-parchment", "art-key"),
    )

    fun extractBaseDomain(url: String): String? {
        val trimmed = url.trim()
        val httpUrl = trimmed.toHttpUrlOrNull() ?: return getCleanHost(url)
        return httpUrl.topPrivateDomain()
            ?: httpUrl.host.lowercase().removePrefix("www.")
    }

    /**
     * Reads cache_ttl in seconds and returns milliseconds clamped to ten minutes through seven
     * days. Missing, non-positive or malformed input gives one day. E.g. 60 becomes 60,000 ms and
     * is raised to 600,000; 1,000,000 is lowered to 604,800,000.
     */
    fun parseCacheTtl(json: String?): Long {
        val appTtl = runCatching {
            JSONObject(json.orEmpty()).optLong("cache_ttl", -1L)
        }.getOrNull()
        if (appTtl == null || appTtl <= 0L) return 86_400_000L
        return (appTtl * 1_000L).coerceIn(10 * 60_000L, 7 * 24 * 60 * 60_000L)
    }

    /**
     * Falls back to other when the locale has no language, as with Locale.ROOT.
     */
    fun currentLanguageCode(): String {
        val language = Locale.getDefault().language.trim().lowercase()
        return language.ifBlank { "other" }
    }

    /**
     * Turns Set-Cookie response headers into a Cookie request value, keeping only name=value
     * before the first semicolon. A later cookie of the same name replaces the earlier value in
     * its first position, e.g. a=1; Path=/, b=2, a=3 give a=3; b=2. Returns null with no such
     * header or no usable pair.
     */
    fun extractCookies(headers: Map<String?, List<String>>): String? {
        val setCookieHeaders = linkedMapOf<String, List<String>>()
        for ((key, values) in headers) {
            // Keys are matched ignoring case, and the null key that HttpURLConnection uses for the
            // status line is skipped.
            if (key != null && key.equals("Set-Cookie", ignoreCase = true)) {
                setCookieHeaders[key] = values
            }
        }
        if (setCookieHeaders.isEmpty()) return null

        val cookies = linkedMapOf<String, String>()
        val iterator = setCookieHeaders.values.flatten().iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next().substringBefore(';').trim()
            val equalsIndex = pair.indexOf('=')
            // Skips a pair with no equals sign (-1) or with an empty name (0).
            if (equalsIndex <= 0) continue
            val name = pair.substring(0, equalsIndex).trim()
            val value = pair.substring(equalsIndex + 1).trim()
            if (name.isNotEmpty()) cookies[name] = value
        }
        if (cookies.isEmpty()) return null
        return cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
    }

    /**
     * Renders one bookshelf tile. The reader link carries title and uri as encoded query
     * parameters and is then HTML-escaped for the attribute; index picks the cover palette
     * cyclically.
     */
    @JvmStatic fun buildBookHtml(book: LocalBook, context: Context, index: Int): String {
        val title = book.title.ifBlank { context.getString(R.string.zx_home_untitled_book) }
        val palette = coverStyles[index % coverStyles.size]
        val readerHref = Uri.Builder()
            .scheme("quaralio")
            .authority("reader")
            .appendQueryParameter("title", title)
            .appendQueryParameter("uri", book.uri)
            .build()
            .toString()
        val safeHref = escapeHtml(readerHref)
        val safeTitle = escapeHtml(title)
        val safeUri = escapeHtml(book.uri)
        val coverClass = palette.coverClass
        val normalizedTitle = title.trim()
        // The cover shows only the part of the title before an author separator.
        val separators = listOf(" - ", " — ", " – ", "作者：", "作者:")
        // The earliest separator after position 0 wins; one at the very start is ignored so the
        // cover text isn't cut to nothing. E.g. 《Book》 - Name splits at 6, and removing the
        // brackets leaves Book; a result that ends up blank falls back to the whole title.
        val splitIndex = separators.map { normalizedTitle.indexOf(it) }
            .filter { it > 0 }
            .minOrNull() ?: normalizedTitle.length
        val authorDisplayName = normalizedTitle.take(splitIndex).trim()
            .removePrefix("《")
            .removeSuffix("》")
            .trim()
            .ifBlank { normalizedTitle }
        val coverTitle = escapeHtml(authorDisplayName)
        val artClass = palette.artClass

        return """
            <span class="book reader-book" role="button" tabindex="0" data-book-href="$safeHref" data-book-title="$safeTitle" data-book-uri="$safeUri">
                <div class="reading-cover cover $coverClass" data-title="$coverTitle">
                    <i class="cover-art $artClass"><b></b><b></b><b></b></i>
                </div>
                <div class="book-name">${escapeHtml(title)}</div>
            </span>
        """.trimIndent()
    }

    /**
     * Quotes a string as a JSON or JavaScript literal by escaping backslash, double quote,
     * newline, carriage return and tab; every other character is copied as is. E.g. a"b becomes
     * "a\"b".
     */
    fun toJsonString(value: String): String {
        val sb = StringBuilder()
        sb.append('"')
        for (ch in value) {
            when (ch) {
                '\\' -> sb.append("\\\\")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> sb.append(ch)
            }
        }
        sb.append('"')
        return sb.toString()
    }

    /**
     * Both resource strings are escaped, as one goes into text and the other into an attribute.
     */
    @JvmStatic fun buildAddBookHtml(context: Context): String {
        val label = escapeHtml(context.getString(R.string.zx_home_add))
        val accessibilityLabel = escapeHtml(context.getString(R.string.zx_home_add_book))

        return """
            <span class="book add-book" role="button" tabindex="0" aria-label="$accessibilityLabel">
                <span class="cover add-book-cover">
                    <svg class="add-plus-svg" viewBox="0 0 24 24" aria-hidden="true"><path d="M12 5V19M5 12H19"></path></svg>
                </span>
                <span class="book-name">$label</span>
            </span>
        """.trimIndent()
    }

    /**
     * With a cached icon the image shows and the fallback stays hidden until onerror swaps them.
     * Without one, a hidden img still precedes the visible fallback, so both branches keep the
     * same two-element pair. fallbackText is inserted as given.
     */
    @JvmStatic fun buildFaviconHtml(url: String, fallbackText: String): String {
        val dataUrl = getFaviconDataUrl(url)
        if (dataUrl != null) {
            return "<img src=\"${escapeHtml(dataUrl)}\" alt=\"\" onerror=\"this.style.display='none';this.nextElementSibling.style.display='grid'\"><span class=\"fallback\">$fallbackText</span>"
        }
        return "<img alt=\"\" style=\"display:none\"><span class=\"fallback\" style=\"display:grid\">$fallbackText</span>"
    }

    @JvmStatic fun buildShortcutHtml(item: HomeShortcutItem): String {
        val title = item.title.ifBlank { getHostWithoutWww(item.url) }
        val initial = title.firstOrNull()?.uppercase(Locale.getDefault()) ?: "#"
        val displayUrl = getHostWithoutWww(item.url)
        val safeUrl = escapeHtml(item.url)
        val safeTitle = escapeHtml(title)
        val faviconMarkup = buildFaviconHtml(item.url, initial)
        val safeTitleText = escapeHtml(title)
        val safeDisplayUrl = escapeHtml(displayUrl)

        return """
            <span class="shortcut home-shortcut" role="button" tabindex="0" data-shortcut-href="$safeUrl" data-shortcut-title="$safeTitle" data-shortcut-url="$safeUrl">
                <span class="app-icon">
                    $faviconMarkup
                </span>
                <span class="shortcut-label">$safeTitleText</span>
                <span class="shortcut-domain">$safeDisplayUrl</span>
            </span>
        """.trimIndent()
    }

    /**
     * Non-Chinese languages get the Latin name. Chinese with script Hant, or with a country in
     * TraditionalChineseRegions.regionCodes, gets one Chinese name; other Chinese locales get the
     * other. Entries whose normalized URL is in excludedUrls are dropped.
     */
    fun defaultShortcuts(excludedUrls: Set<String>): List<SponsoredLink> {
        val locale = Locale.getDefault()
        val name = if (!locale.language.equals("zh", ignoreCase = true)) {
            "Demo Arcade"
        } else if (!locale.script.equals("Hant", ignoreCase = true)) {
            if (TraditionalChineseRegions.regionCodes.contains(locale.country.uppercase(Locale.ROOT))) "演示樂園" else "演示乐园"
        } else {
            "演示樂園"
        }
        return List(2) { DedicatedSponsoredShortcut(name) }
            .map { SponsoredLink(it.name, "https://games.example/?pid=dedicated_andrapp") }
            .filter { !excludedUrls.contains(normalizeShortcutUrl(it.url)) }
    }

    /**
     * Falls back to the whole input when it doesn't parse or has no host; unlike getCleanHost it
     * keeps the case.
     */
    fun getHostWithoutWww(url: String): String {
        return runCatching { URI(url).host?.removePrefix("www.") }.getOrNull()?.takeIf { it.isNotBlank() } ?: url
    }

    /**
     * The ampersand goes first; done later, it would turn the &lt; made by earlier steps into
     * &amp;lt;. Both quote kinds are escaped, so the output fits text and either attribute
     * quoting.
     */
    @JvmStatic fun escapeHtml(text: String): String {
        return text
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
    }

    /**
     * Lists icon locations at the site root in a fixed order: the two touch-icon names, then
     * favicon.ico. Port, path and query are dropped; non-http(s), hostless or unparsable URLs give
     * an empty list.
     */
    fun getIconCandidates(url: String): List<String> {
        val uri = runCatching { URI(url) }.getOrNull() ?: return emptyList()
        val scheme = uri.scheme ?: return emptyList()
        if (scheme != "http" && scheme != "https") return emptyList()
        val host = uri.host ?: return emptyList()
        val root = "$scheme://$host"
        return listOf(
            "$root/apple-touch-icon.png",
            "$root/apple-touch-icon-precomposed.png",
            "$root/favicon.ico",
        )
    }

    @JvmStatic fun getRemoteConfig(): AppSettings2 = lazyRemoteConfig.value

    fun getCleanHost(url: String): String? {
        return runCatching {
            URI(url).host?.lowercase()?.removePrefix("www.")
        }.getOrNull()
    }

    /**
     * Compared after trimming and lowercasing; anything else, including null or a trailing slash,
     * gives null.
     */
    fun parsePageType(url: String?): HomePage? {
        return when (url?.trim()?.lowercase()) {
            "about:quaralio-home" -> HomePage.Default
            "about:quaralio-home-shortcuts" -> HomePage.Shortcuts
            "about:quaralio-home-bookshelf" -> HomePage.Bookshelf
            else -> null
        }
    }

    /**
     * Null for null or blank input.
     */
    fun normalizeHomeUrl(url: String?): String? {
        val trimmed = url?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        // "About:Quaralio-Home/" and "about:quaralio-home" normalize to the same value.
        return trimmed.removeSuffix("/").lowercase()
    }

    /**
     * Makes one candidate per host from its latest visit's title and url, scored by visits, ranked
     * by score and then recency. Visits with time 0 or less are ignored.
     */
    fun pickMostRecentPerGroup(entries: List<ShortcutVisit>): List<ShortcutCandidate> {
        if (entries.isEmpty()) return emptyList()
        return entries.asSequence()
            .filter { it.time > 0L }
            .groupBy { it.host }
            .map { (_, visits) ->
                val latest = visits.maxByOrNull { it.time }
                if (latest == null) return@map null
                // Visits are counted per calendar day, at most three a day.
                val zone = TimeZone.getDefault()
                // Adds the default zone's offset at each instant before dividing by a day, so days
                // split at local midnight. E.g. five visits one day and one the next score 3 + 1 =
                // 4.
                val visitCount = visits.map { it.time }
                    .groupingBy { (it + zone.getOffset(it)) / 86_400_000L }
                    .eachCount()
                    .values
                    .sumOf { minOf(it, 3) }
                ShortcutCandidate(latest.title, latest.url, latest.host, visitCount, latest.time)
            }
            .filterNotNull()
            .sortedWith(
                compareByDescending<ShortcutCandidate> { it.count }
                    .thenByDescending { it.lastVisited }
            )
    }

    @JvmStatic fun normalizeShortcutUrl(url: String): String? {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        if (scheme != "http" && scheme != "https") return null
        val host = uri.host?.lowercase()?.removePrefix("www.")?.ifBlank { null } ?: return null
        val port = if (uri.port > 0) ":${uri.port}" else ""
        val path = uri.rawPath.orEmpty()
        val query = uri.rawQuery?.let { "?$it" }.orEmpty()
        return "$scheme://$host$port$path$query".removeSuffix("/").takeUnless {
            isAboutQuaralioUrl(it) || isHomeUrl(it)
        }
    }

    /**
     * True only while the view shows the default home address and token is still its newest.
     */
    fun canShowHome(v: BrowserWebView, token: PermissionUtils): Boolean {
        return isHomeUrl(v.url) && webViewTokens.isTokenOwner(v, token)
    }

    fun isAboutQuaralioUrl(url: String?): Boolean {
        return parsePageType(url) != null
    }

    /**
     * Only the default variant's address matches; the shortcuts and bookshelf addresses do not.
     */
    fun isHomeUrl(url: String?): Boolean {
        val target = normalizeHomeUrl(url) ?: return false
        return target == normalizeHomeUrl("about:quaralio-home")
    }

    /**
     * Fetches, decodes and stores an icon for the URL's host; returns true only when one was newly
     * stored. It returns false at once when the cache has an icon, the host failed under ten
     * minutes ago, or another call is fetching that host. Failure times persist in
     * SharedPreferences keyed by lowercase host.
     */
    suspend fun loadFavicon(context: Context, url: String): Boolean {
        val host = runCatching { URI(url).host }.getOrNull()?.takeIf { it.isNotBlank() } ?: return false
        if (lazyFaviconCache.value.getIcon(url) != null) return false

        val normalizedHost = host.lowercase()
        val prefs = context.applicationContext.getSharedPreferences("quaralio_favicon_failures", Context.MODE_PRIVATE)
        val lastFailureAt = prefs.getLong(normalizedHost, 0L)
        val now = System.currentTimeMillis()
        // Requiring now >= lastFailureAt means a stored time in the future, e.g. after a clock
        // change, doesn't block retries.
        if (lastFailureAt > 0L && now >= lastFailureAt && now - lastFailureAt < 10 * 60 * 1_000L) {
            return false
        }

        // The finally below removes the host on every exit, exceptions included.
        if (!inFlightHosts.add(normalizedHost)) return false
        try {
            for (iconUrl in getIconCandidates(url)) {
                // Each candidate gets 2.5 s for connect and for read; an error or non-200 yields
                // empty bytes and moves to the next.
                val iconBytes = fetchIconBytes(iconUrl, 2_500)
                if (iconBytes.isEmpty()) continue
                val bitmap = decodeIconBitmap(192, iconBytes) ?: continue

                try {
                    val outputStream = ByteArrayOutputStream()
                    // Re-encoding to PNG makes the stored bytes match the image/png data URL built
                    // in getFaviconDataUrl.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    val pngBytes = outputStream.toByteArray()

                    lazyFaviconCache.value.putIcon(CacheStore(host, pngBytes))
                } finally {
                    // Frees the pixel memory at once, even when compress or putIcon throws.
                    bitmap.recycle()
                }
                // Success clears any earlier failure mark for the host.
                prefs.edit().remove(normalizedHost).apply()
                return true
            }

            // Remember the failure so the host is not retried for ten minutes.
            prefs.edit().putLong(normalizedHost, System.currentTimeMillis()).apply()
            return false
        } finally {
            inFlightHosts.remove(normalizedHost)
        }
    }

    /**
     * Drops the error text; an empty array means failure.
     */
    suspend fun fetchIconBytes(url: String, timeoutMs: Int): ByteArray {
        return fetchPage(url, timeoutMs).first
    }

    /**
     * Reloads the variant the view shows; pageStates wins over the URL because setupHomeView sets
     * the default address for every variant. resetState removes the entry after it is read, so
     * loadHomePage treats the reload as fresh instead of switching sections in place.
     */
    fun refreshHomePage(webView: BrowserWebView, resetState: Boolean) {
        if (!isAboutQuaralioUrl(webView.url) && !isHomeUrl(webView.url)) return
        val page = pageStates[webView] ?: parsePageType(webView.url) ?: HomePage.Default
        if (resetState) pageStates.remove(webView)
        val url = when (page) {
            HomePage.Default -> "about:quaralio-home"
            HomePage.Shortcuts -> "about:quaralio-home-shortcuts"
            HomePage.Bookshelf -> "about:quaralio-home-bookshelf"
        }
        loadHomePage(webView, url)
    }

    /** Loads [url] in [webView]; the built-in home pages load through [loadHomePage]. */
    fun loadUrl(webView: BrowserWebView, url: String) {
        if (isAboutQuaralioUrl(url)) loadHomePage(webView, url) else webView.loadUrl(url)
    }

    /**
     * The new token is stored first so work from any earlier load of this view stops at its next
     * ownership check. The view is then set to a fixed-layout, non-zoomable page with a background
     * chosen by theme.
     */
    fun loadHomePage(webView: BrowserWebView, url: String) {
        val token = PermissionUtils()
        synchronized(webViewTokens) {
            webViewTokens[webView] = token
        }
        // Unknown addresses fall back to the default variant.
        val page = parsePageType(url) ?: HomePage.Default

        webView.settings.javaScriptEnabled = true
        // The page's dialogs act through its bridge (ConfigLoader checks that the view still shows home).
        webView.addJavascriptInterface(app.flash.ConfigLoader(webView), app.flash.ConfigLoader.NAME)
        webView.settings.textZoom = 100
        webView.settings.useWideViewPort = false
        webView.settings.loadWithOverviewMode = false
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false
        webView.settings.displayZoomControls = false

        val darkTheme = getRemoteConfig().isDarkTheme()
        webView.setBackgroundColor(
            if (darkTheme) Color.rgb(7, 8, 9)
            else Color.rgb(247, 248, 251)
        )

        // With a recorded variant and the home address showing, the existing DOM is switched right
        // away by toggling the three sections; the script returns false if any is missing. The
        // coroutine below still runs and loads the content.
        val sameUrlReload = pageStates.containsKey(webView) && isHomeUrl(webView.url)

        if (sameUrlReload) {
            pageStates[webView] = page
            setupHomeView(webView, page, token)
            webView.evaluateJavascript(
                """
            (function () {
                var home = document.getElementById('quaralioHomePage');
                var shortcuts = document.getElementById('quaralioShortcutsPage');
                var bookshelf = document.getElementById('quaralioBookshelfPage');
                if (!home || !shortcuts || !bookshelf) return false;
                home.classList.toggle('is-hidden', ${page != HomePage.Default});
                shortcuts.classList.toggle('is-hidden', ${page != HomePage.Shortcuts});
                bookshelf.classList.toggle('is-hidden', ${page != HomePage.Bookshelf});
                window.scrollTo(0, 0);
                return true;
            })();
        """.trimIndent(),
                null,
            )
        }

        // Dispatched to the main thread, so it runs after this call returns; the token check drops
        // it if another load for this view arrived meanwhile.
        CoroutineScope(Dispatchers.Main).launch {
            if (!webViewTokens.isTokenOwner(webView, token)) return@launch
            pageStates[webView] = page
            setupHomeView(webView, page, token)
            HomePageLoader(page, webView.context, webView, token).load()
        }
    }

    /**
     * Sets the variant's title, rewrites the current URL and posts a scroll to top along with the
     * token; nothing happens for a stale token.
     */
    fun setupHomeView(v: BrowserWebView, page: HomePage, token: PermissionUtils) {
        if (!webViewTokens.isTokenOwner(v, token)) return
        val title = when (page) {
            HomePage.Default -> v.context.getString(R.string.app_name)
            HomePage.Shortcuts -> "快捷方式"
            HomePage.Bookshelf -> "书架"
        }
        v.setAlbumTitle(title)

        // Every home variant is served by the same page.
        v.setCurrentUrl("about:quaralio-home")
        v.post(ScrollToTopRunnable(v, token, 0))
    }

    /**
     * GET on the IO dispatcher. Returns the body with an empty error, or an empty body with either
     * HTTP and the code for a non-200 response, or the exception message, which may be empty.
     */
    suspend fun fetchPage(url: String, timeoutMs: Int): Pair<ByteArray, String> {
        // Written inside withContext and read only after it returns.
        var outData = "".toByteArray(Charsets.UTF_8)
        var outError = ""
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = timeoutMs
                    connection.readTimeout = timeoutMs
                    if (connection.responseCode == 200) {
                        outData = connection.inputStream.use { it.readBytes() }
                    } else {
                        outError = "HTTP ${connection.responseCode}"
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                outError = e.message.orEmpty()
            }
        }
        return Pair(outData, outError)
    }

    /**
     * Blocking call that returns the body of a 200 response or null on any failure. A non-200
     * carrying cookies triggers exactly one retry that sends them.
     */
    fun fetchSponsoredJson(lang: String, params: ArrayList<String>): String? {
        var connection: HttpURLConnection? = null
        try {
            connection = openApiConnection(lang, null, params)
            if (connection.responseCode == 200) {
                return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            }
            // A rejected request may hand out cookies; retry once with them.
            val cookie = extractCookies(connection.headerFields) ?: return null
            // The first connection is closed here because finally only sees the latest one.
            connection.disconnect()
            connection = openApiConnection(lang, cookie, params)
            if (connection.responseCode != 200) return null
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            return null
        } finally {
            connection?.disconnect()
        }
    }

    @Throws(IOException::class)
    fun openApiConnection(lang: String, cookie: String?, params: ArrayList<String>): HttpURLConnection {
        // The first two params entries are appended with no separator or encoding of their own.
        val endpoint = URL("https://ads.example/abcd/?lang=${URLEncoder.encode(lang, "UTF-8")}&ver=${URLEncoder.encode("dedicated", "UTF-8")}${params.take(2).joinToString("")}")
        // Both timeouts are 3 s and caching is off. connect() runs here, so network errors reach
        // the caller as IOException.
        return (endpoint.openConnection() as HttpURLConnection).apply {
            connectTimeout = 3_000
            readTimeout = 3_000
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Accept-Language", Locale.getDefault().toLanguageTag())
            setRequestProperty("Cache-Control", "no-cache, no-store")
            if (cookie != null) {
                setRequestProperty("Cookie", cookie)
            }
            useCaches = false
            connect()
        }
    }

    /**
     * Keeps at most two ads with a non-blank name cut to 32 characters and a URL
     * normalizeShortcutUrl accepts, first occurrence per normalized URL. Blank input, no ads array
     * or malformed JSON give null; no usable entry gives an empty list.
     */
    fun parseSponsoredShortcuts(json: String?): List<SponsoredLink>? {
        if (json.isNullOrBlank()) return null
        return runCatching {
            val adsArray = JSONObject(json).optJSONArray("ads") ?: return@runCatching null
            (0 until adsArray.length()).mapNotNull { i ->
                val item = adsArray.optJSONObject(i) ?: return@mapNotNull null
                val name = item.optString("name").trim().take(32)
                val url = item.optString("url").trim()
                if (name.isBlank() || normalizeShortcutUrl(url) == null) null else SponsoredLink(name, url)
            }.distinctBy { normalizeShortcutUrl(it.url) }.take(2)
        }.getOrNull()
    }

    /**
     * Returns the JSON with ads replaced by at most two url and name entries, keeping other
     * top-level fields. Names come from PageTitles.resolveTitle with extractBaseDomain; null
     * titles are skipped. A URL is marked seen before its title resolves, so a later duplicate is
     * dropped even if the first got no title.
     */
    fun parseSponsoredAds(json: String?): String? {
        if (json.isNullOrBlank()) return null
        return runCatching {
            val origin = JSONObject(json)
            val ads = origin.optJSONArray("ads") ?: return@runCatching null
            val out = JSONArray()
            val seen = linkedSetOf<String>()
            for (index in 0 until ads.length()) {
                val item = ads.optJSONObject(index) ?: continue
                val rawUrl = item.optString("url").trim()
                val normalized = normalizeShortcutUrl(rawUrl) ?: continue
                if (!seen.add(normalized)) continue
                val title = PageTitles.resolveTitle(
                    item.optString("name"),
                    rawUrl,
                    ::extractBaseDomain,
                )
                if (title != null) {
                    out.put(JSONObject().put("url", rawUrl).put("name", title))
                    if (out.length() >= 2) break
                }
            }
            origin.put("ads", out).toString()
        }.getOrNull()
    }

    /**
     * True when some ad has an acceptable URL but a blank name, the entries
     * parseSponsoredShortcuts drops; malformed JSON gives false.
     */
    fun hasNamelessAd(json: String?): Boolean {
        if (json.isNullOrBlank()) return false
        return runCatching {
            val ads = JSONObject(json).optJSONArray("ads") ?: return@runCatching false
            (0 until ads.length()).any { index ->
                val item = ads.optJSONObject(index) ?: return@any false
                normalizeShortcutUrl(item.optString("url").trim()) != null &&
                    item.optString("name").isBlank()
            }
        }.getOrDefault(false)
    }

    /**
     * The memory cache uses the lowercase host; the database lookup uses the full URL. A hit
     * becomes a PNG data URL Base64-encoded without line breaks and is memoized. Misses are not,
     * so icons stored later appear on the next render.
     */
    fun getFaviconDataUrl(url: String): String? {
        val host = runCatching { URI(url).host?.lowercase() }.getOrNull() ?: return null
        iconCache.get(host)?.let { return it }
        val cached = lazyFaviconCache.value.getIcon(url) ?: return null
        val bytes = cached.bytes?.takeIf { it.isNotEmpty() } ?: return null
        val dataUrl = "data:image/png;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        iconCache.put(host, dataUrl)
        return dataUrl
    }

    fun prefetchIcons(
        v: BrowserWebView,
        page: HomePage,
        hotShortcuts: List<HomeShortcutItem>,
        sponsored: List<SponsoredLink>,
        token: PermissionUtils,
    ) {
        if (!webViewTokens.isTokenOwner(v, token)) return
        // Only on the first default render in the process. any stops at the first true, so later
        // defaults are fetched only if earlier ones store nothing; one new icon triggers a single
        // re-render if this load still owns the view.
        if (page == HomePage.Default && sponsorLoadStarted.compareAndSet(false, true)) {
            val appContext = v.context.applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                val loaded = defaultShortcuts(emptySet()).any { loadFavicon(appContext, it.url) }
                if (loaded) {
                    withContext(Dispatchers.Main) {
                        if (canShowHome(v, token)) refreshHomePage(v, false)
                    }
                }
            }
        }
        // The bookshelf shows no shortcuts, so there are no icons to prefetch.
        if (page == HomePage.Bookshelf) return
        val iconUrls = buildList<String> {
            // At most 24 hot shortcuts plus every sponsored link go, with the token, to
            // ActionRunnable2 after 350 ms.
            addAll(hotShortcuts.take(24).map { it.url })
            addAll(sponsored.map { it.url })
        }
        v.postDelayed(
            ActionRunnable2(v, iconUrls, token),
            350
        )
    }
}
