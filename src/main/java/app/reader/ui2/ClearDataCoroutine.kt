/*
 * Clears browsing data in three steps, each gated by the selected types: cache, site data, then
 * history with download records. A null domain uses WebView-wide clear calls. A domain narrows
 * cookies, web storage origins, storage files, history and download records to that host. Only the
 * domain history query is moved to IO.
 */
package app.reader.ui2

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.download.BrowserUtils
import app.download.QuaralioDownloadRecord
import app.download.DownloadRecordStore
import app.download.JsResultHandler
import app.reader.ui.BrowsingDataType
import info.syvara.einkbro.activity.QuaralioClearDataActivity
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears site storage, history, cache and downloads for the selected scope.
 */
suspend fun clearDataCoroutine(
    domain: String?,
    types: Set<BrowsingDataType>,
    activity: QuaralioClearDataActivity,
) {
    // Cache is cleared only for the all-sites scope, so a domain scope leaves the cache alone even
    // if Cache is selected.
    if (domain == null && BrowsingDataType.Cache in types) {
        BrowserUtils.clearCache(activity)
    }

    if (BrowsingDataType.SiteData in types) {
        if (domain == null) {
            // Pending cookie writes are flushed before everything is removed. The removal's
            // callback is empty, so nothing waits for it to finish.
            CookieManager.getInstance().run {
                flush()
                removeAllCookies { }
            }
            BrowserUtils.clearWebViewStorage(activity)
            WebStorage.getInstance().deleteAllData()
        } else {
            val currentPageUrl = activity.getScopedUrl()
            val host = BrowserUtils.extractHost(domain)
            // When extractHost yields null, the whole per-domain site-data branch is skipped.
            if (host != null) {
                val cookieManager = CookieManager.getInstance()
                // The current page URL is used only if it is http or https. With host example.com
                // this gives up to three URLs, with duplicates dropped.
                val urls = listOfNotNull(
                    currentPageUrl?.takeIf { it.startsWith("http://") || it.startsWith("https://") },
                    "https://$host",
                    "http://$host",
                ).distinct()
                // Cookie names are the text before each '=', so a=1; b=2 yields a and b. A part
                // with no '=' is taken whole.
                val cookieNames = urls.flatMap { url ->
                    cookieManager.getCookie(url)
                        ?.split(';')
                        ?.mapNotNull { part ->
                            part.substringBefore('=', part).trim().takeIf { it.isNotEmpty() }
                        }
                        .orEmpty()
                }.distinct()
                val domains = listOf(host, ".$host")
                // Expire every cookie name seen for this host, with and without a Domain attribute.
                urls.forEach { url ->
                    cookieNames.forEach { name ->
                        val expiredCookie = "$name=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Max-Age=0; Path=/"
                        // Each name is expired three ways per URL: with no Domain, with host and
                        // with .host. So 3 URLs and 2 names make 18 setCookie calls.
                        cookieManager.setCookie(url, expiredCookie)
                        domains.forEach { cookieDomain ->
                            cookieManager.setCookie(
                                url,
                                "$expiredCookie; Domain=$cookieDomain",
                            )
                        }
                    }
                }
                cookieManager.flush()

                // The origins callback receives the latch and the host. The wait below is capped
                // at two seconds and its result is ignored, so clearing continues even if the
                // latch never reaches zero.
                val originLatch = CountDownLatch(1)
                WebStorage.getInstance().getOrigins(
                    JsResultHandler(originLatch, 0, host) as android.webkit.ValueCallback<MutableMap<Any?, Any?>>,
                )
                runCatching { originLatch.await(2, TimeUnit.SECONDS) }

                File(activity.applicationInfo.dataDir, "app_webview")
                    .takeIf { it.exists() }
                    ?.let { webViewDir ->
                        val lowerHost = host.lowercase(Locale.ROOT)
                        val sanitizedHost = lowerHost.replace(".", "_")
                        // The host must end the name's host and start it or follow a dot, so
                        // subdomains match as in isSameDomain but not a longer host name.
                        val hostPatterns = listOf(lowerHost, sanitizedHost).distinct().map { token ->
                            Regex("(?<![a-z0-9-])" + Regex.escape(token) + "(?![a-z0-9.-])")
                        }
                        // Only these four WebView storage folders are searched, and a missing
                        // folder is skipped.
                        listOf(
                            "IndexedDB",
                            "Local Storage",
                            "Session Storage",
                            "Service Worker",
                        ).forEach { storageName ->
                            val storageDir = File(webViewDir, storageName)
                                .takeIf { it.exists() }
                                ?: return@forEach
                            storageDir.walkTopDown()
                                .filter { entry ->
                                    val lowerName = entry.name.lowercase(Locale.ROOT)
                                    // With host example.com, names like sub.example.com or
                                    // example_com_0 match, while myexample.com or example.com.au
                                    // do not.
                                    hostPatterns.any { pattern -> pattern.containsMatchIn(lowerName) }
                                }
                                .toList()
                                .sortedByDescending { entry -> entry.path.length }
                                .forEach { target ->
                                    runCatching {
                                        // Matches are sorted longest path first, so nested entries
                                        // go before any matched parent. Each delete is wrapped so
                                        // that one failure does not stop the rest.
                                        if (target.isDirectory) {
                                            target.deleteRecursively()
                                        } else {
                                            target.delete()
                                        }
                                    }
                                }
                        }
                    }
            }
        }
    }

    // Without History selected nothing more happens. With a null domain it resets shortcuts and
    // cancels all download records instead of doing per-domain work.
    if (BrowsingDataType.History !in types) return
    if (domain == null) {
        BrowserUtils.resetShortcuts(activity)
        DownloadRecordStore.cancelAll(activity)
        return
    }

    // Settings are read before the switch to IO. A blank domain skips both the history step and
    // the download pruning.
    val currentSettings = activity.clearLazy.value
    if (domain.isNotBlank()) {
        withContext(Dispatchers.IO) {
            domainHistoryCoroutine(domain, currentSettings)
        }
    }

    // Locking the DownloadRecordStore object keeps this load, filter and store from interleaving
    // with other code that locks the same object.
    synchronized(DownloadRecordStore) {
        if (domain.isNotBlank()) {
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val remainingRecords = mutableListOf<QuaralioDownloadRecord>()
            DownloadRecordStore.loadRecords(activity).forEach { record ->
                val recordHost = Uri.parse(record.url).host
                // A matching record has its system download removed when its id is non-negative,
                // and its file deleted. Every other record is kept and written back.
                if (BrowserUtils.isSameDomain(recordHost, domain)) {
                    if (record.downloadId >= 0) {
                        runCatching { downloadManager.remove(record.downloadId) }
                    }
                    DownloadRecordStore.deleteFile(record.fileName)
                } else {
                    remainingRecords += record
                }
            }
            DownloadRecordStore.storeRecords(activity, remainingRecords)
            DownloadRecordStore.markChanged(activity)
        }
    }
}
