/*
 * Collects browser helpers in one object: turning typed input into a URL to load, dropping
 * tracking query parameters, comparing and normalizing hosts, routing download requests, deleting
 * WebView and cache data, and resetting shortcuts or restarting the app. The search and tracking
 * helpers read SearchEngineUtils.settingsState on every call, so a changed setting applies to the
 * next call. handleDownload splits requests three ways. A data: URL is decoded and written at
 * once. A blob: URL or an ordinary URL gets a confirmation dialog, posted to the main thread,
 * whose confirm action hands the work to DownloadHelper.
 */
package app.download

import app.emulator.callbacks.Factory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.browser.callbacks.BrowserWebView
import app.flash.UserAgentUtils
import app.storage.ShortcutRepository
import app.util.ProcessUtils
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity
import java.io.File
import java.net.URLDecoder
import java.util.Base64
import kotlin.system.exitProcess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import search.SearchEngines

/**
 * Being a KoinComponent is what lets resetShortcuts resolve ShortcutRepository with inject()
 * instead of taking it as a parameter.
 */
@Suppress("HttpUrlsUsage")
object BrowserUtils : KoinComponent {

    // ========================================================================
    // Browser states
    // ========================================================================
    var pendingStream: java.io.ByteArrayInputStream? = null
    /**
     * Built once, when the object is first used, from the device's Android release string.
     */
    val userAgent = "Mozilla/5.0 (Linux; Android ${android.os.Build.VERSION.RELEASE})"

    // ========================================================================
    // WebView creation
    // ========================================================================

    fun createWebView(context: android.content.Context): WebView {
        // Wrapping the context in R.style.AppTheme gives the WebView that theme, whatever theme
        // the caller's context carries.
        val ctx = androidx.appcompat.view.ContextThemeWrapper(context, R.style.AppTheme)
        return WebView(ctx).apply {
            // The fresh WebView's default user agent goes through UserAgentUtils.debrand, and
            // these settings are in place before the caller can load anything.
            settings.userAgentString = UserAgentUtils.debrand(settings.userAgentString)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = BrowserWebViewClient()
        }
    }

    // ========================================================================
    // Search URL building
    // ========================================================================

    fun buildSearchUrl(context: android.content.Context, query: String): String {
        var q = query
        val lowerQ = q.lowercase(java.util.Locale.getDefault())
        // Unwrap Google redirect links to their target
        if (lowerQ.contains("www.google.com/url?q=") && lowerQ.contains("&sa")) {
            q = query.substring(
                lowerQ.indexOf("www.google.com/url?q=") + 21,
                lowerQ.indexOf("&sa")
            )
        }
        val prefs = SearchEngineUtils.settingsState.value.settings
        if (prefs.stripUrlPrefixes) {
            val zm = q.indexOf("https://")
            if (zm > 0) q = q.substring(zm)
            val bm = q.indexOf("http://")
            if (bm > 0) q = q.substring(bm)
        }
        val s = q

        // Input that looks like a URL is loaded directly
        if (BrowserActivity.looksLikeUrl(s)) {
            if (s.startsWith("about:") || s.startsWith("mailto:")) return s
            return (if (!s.contains("://")) "https://$s" else s).replace(" ", "+")
        }

        var ss = s
        // URLEncoder turns spaces into '+' and reserved characters into percent escapes. UTF-8 is
        // a required charset, so the catch only keeps the raw text as a fallback.
        try {
            ss = java.net.URLEncoder.encode(s, "utf-8")
        } catch (_: java.io.UnsupportedEncodingException) {
        }
        // A custom engine matching engineId takes precedence. Otherwise the id is read as a
        // number, and a non-numeric or unlisted id falls to the else branch. Case 9 fills the
        // user's own template from settings.
        val engineId = SearchEngineUtils.settingsState.value.settings.selectedEngine
        return SearchEngines.findCustomEngine(engineId, SearchEngineUtils.settingsState.value.settings.customEnginesJson)?.let {
                SearchEngineUtils.formatSearchUrl(it.url, ss)
            }
            ?: when (engineId.toIntOrNull()) {
                0 -> "https://startpage.com/do/search?query=$ss"
                1 -> "https://startpage.com/do/search?lui=deu&language=deutsch&query=$ss"
                2 -> "https://www.baidu.com/s?wd=$ss"
                3 -> "https://www.bing.com/search?q=$ss"
                6 -> "https://searx.me/?q=$ss"
                7 -> "https://www.qwant.com/?q=$ss"
                8 -> "https://www.ecosia.org/search?q=$ss"
                9 -> SearchEngineUtils.formatSearchUrl(SearchEngineUtils.settingsState.value.settings.customSearchTemplate, ss)
                10 -> "https://yandex.com/search/?text=$ss"
                11 -> "https://search.aol.com/aol/search?q=$ss"
                12 -> "https://chatgpt.com/?q=$ss"
                13 -> "https://grok.com/?q=$ss"
                14 -> "https://kagi.com/search?q=$ss"
                15 -> "https://www.perplexity.ai/search?q=$ss"
                16 -> "https://search.yahoo.com/search?p=$ss"
                17 -> "https://www.so.com/s?q=$ss"
                18 -> "https://www.sogou.com/web?query=$ss"
                19 -> "https://m.sm.cn/s?q=$ss"
                5 -> "https://www.google.com/search?q=$ss"
                4 -> "https://duckduckgo.com/?q=$ss"
                else -> "https://www.google.com/search?q=$ss"
            }
    }

    /**
     * Does nothing unless removeTrackingParams is set. Otherwise it rebuilds the query with only
     * the parameter names that isTrackingParam does not flag for this URL's host.
     */
    fun stripTrackingParams(url: String): String {
        val prefs = SearchEngineUtils.settingsState.value.settings
        if (!prefs.removeTrackingParams) return url
        return try {
            val uri = android.net.Uri.parse(url)
            // Only process URLs that have an authority
            if (uri.authority == null) return url
            val queryParams = uri.queryParameterNames
            if (queryParams.isEmpty()) return url
            val builder = uri.buildUpon().clearQuery()
            var removed = 0
            for (name in queryParams) {
                // A URL without a host is checked against the empty string.
                val host = uri.host ?: ""
                if (SearchEngineUtils.isTrackingParam(host, name)) {
                    removed++
                } else {
                    builder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
            }
            // The original string is returned unless at least one parameter was dropped. URLs
            // without tracking parameters therefore keep their exact encoding and order, and any
            // parse exception also yields the input.
            if (removed > 0) builder.build().toString() else url
        } catch (e: Exception) { url }
    }

    // ========================================================================
    // Domain / URL helpers
    // ========================================================================

    /**
     * Check if the URL is one of the internal about or home pages.
     */
    @JvmStatic fun isBlockedHost(host: String?): Boolean =
        HomeRepository.isAboutQuaralioUrl(host) || HomeRepository.isHomeUrl(host)

    /**
     * Check if two hosts belong to the same domain (handles subdomains).
     */
    @JvmStatic fun isSameDomain(host: String?, domain: String): Boolean {
        // Both sides go through extractHost, and the match is either exact or a suffix at a dot
        // boundary. "m.example.com" matches "example.com", but "badexample.com" does not.
        val hostAdj = extractHost(host) ?: return false
        val domainAdj = extractHost(domain) ?: return false
        return hostAdj == domainAdj || hostAdj.endsWith(".$domainAdj")
    }

    /** The https address of a site, from its domain; null when there is no host. */
    @JvmStatic fun toSiteUrl(domain: String?): String? = extractHost(domain)?.let { "https://$it" }

    /** Whether the WebView in use supports the androidx.webkit feature of that name. */
    @JvmStatic fun isFeatureEnabled(feature: String): Boolean =
        androidx.webkit.WebViewFeature.isFeatureSupported(feature)

    /**
     * Normalize a host: trims it, strips leading dots and lowercases it.
     */
    fun extractHost(url: String?): String? {
        // " .Example.COM " becomes "example.com". Null or blank input gives null, which the
        // callers treat as having no host. Schemes and paths are not removed.
        return url?.trim()?.trimStart('.')?.lowercase()?.takeIf { it.isNotBlank() }
    }

    /**
     * Maps the home page URL to the internal home page before WebView navigation.
     */
    fun normalizeUrl(url: String): String {
        // Both URLs pass through HomeRepository.normalizeHomeUrl, so variants that normalize alike
        // compare equal. A null result means no mapping, and the URL is returned unchanged.
        val normalized = HomeRepository.normalizeHomeUrl(url)
        val home = HomeRepository.normalizeHomeUrl("https://home.browser.example/")
        return if (normalized != null && normalized == home) "about:quaralio-home" else url
    }

    fun loadUrl(webView: BrowserWebView, url: String) {
        HomeRepository.loadUrl(webView, url)
    }

    // ========================================================================
    // Download handling
    // ========================================================================

    /**
     * Opens the system picker to create a document with the given title.
     */
    fun createDocument(resultLauncher: ActivityResultLauncher<Intent>, title: String) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_TITLE, title)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        resultLauncher.launch(intent)
    }

    /**
     * Handles a download request: data: URLs are saved directly, other URLs
     * are confirmed with the user before downloading.
     */
    @JvmStatic fun handleDownload(
        context: Context,
        url: String,
        contentDisposition: String?,
        mimeType: String,
        webView: BrowserWebView?,
        requestUserAgent: String?
    ) {
        // The cast throws if the context is not an Activity, so callers must pass one. Trimming
        // removes ordinary whitespace and the ideographic space U+3000 from both ends.
        val activity = context as Activity
        val cleanUrl = url.trim().trim('\u3000')
        // When a permission request is started, this download is dropped, and the user has to
        // start it again after granting.
        if (StoragePermissions.requestIfNeeded(activity)) return

        if (cleanUrl.startsWith("data:")) {
            try {
                // The header runs from the first ':' to the first ','.
                // "data:text/plain;base64,AAAA" gives the header "text/plain;base64", the MIME
                // type "text/plain", base64 set to true and the payload "AAAA". A URL without ','
                // makes substring throw, which ends in the toast below.
                val header = cleanUrl.substring(cleanUrl.indexOf(":") + 1, cleanUrl.indexOf(","))
                val headerMime = if (header.contains(";")) header.substring(0, header.indexOf(";")) else header
                val isBase64 = header.contains("base64", ignoreCase = true)
                val payload = cleanUrl.substring(cleanUrl.indexOf(",") + 1)
                val dataMime = if (headerMime.isEmpty()) mimeType else headerMime
                // The extension comes from the MIME type, or "bin" when none is known. The
                // timestamp keeps repeated saves from sharing a name.
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(dataMime) ?: "bin"
                val fileName = "download_" + System.currentTimeMillis() + "." + extension
                // Only the first 120 characters of the URL are recorded, since a data: URL carries
                // the whole file.
                val entryId = DownloadRecordStore.startDirectDownload(activity, cleanUrl.take(120), fileName, dataMime)
                val bytes = if (isBase64) {
                    // java.util.Base64 exists only from API 26. Older devices use
                    // android.util.Base64 with flags 0, its default mode.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Base64.getDecoder().decode(payload)
                    } else {
                        android.util.Base64.decode(payload, 0)
                    }
                } else {
                    // A payload that is not base64 is percent-decoded as UTF-8, keeping each '+'
                    // as a literal plus. It is then stored as UTF-8 bytes.
                    URLDecoder.decode(payload.replace("+", "%2B"), "UTF-8").toByteArray(Charsets.UTF_8)
                }
                // On the MediaStore path, saveToMediaStore does the whole save. The direct-file
                // path registers the download, marks the records changed and posts the saved
                // message itself.
                if (DownloadHelper.useMediaStore(activity)) {
                    DownloadHelper.saveToMediaStore(activity, fileName, dataMime, bytes)
                } else {
                    val file = File(DownloadHelper.getDownloadsDir(activity), fileName)
                    file.writeBytes(bytes)
                    DownloadHelper.registerDownload(activity, fileName, dataMime, bytes)
                    DownloadRecordStore.markChanged(activity)
                    Handler(Looper.getMainLooper()).post {
                        DownloadHelper.showSavedMessage(activity, fileName, null)
                    }
                }
                // The entry is closed as successful, with both the done and total sizes set to the
                // decoded byte count.
                DownloadRecordStore.updateProgress(activity, entryId, "success", bytes.size.toLong(), bytes.size.toLong())
            } catch (_: Exception) {
                Toast.makeText(activity, R.string.error_download_link_invalid, Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Uri.decode turns percent escapes in the resolved name into plain characters, so
        // "a%20b.pdf" becomes "a b.pdf".
        val fileName = Uri.decode(DownloadHelper.resolveFileName(cleanUrl, contentDisposition, mimeType, webView?.url))
        // Only a request within 0 to 5000 ms of the last download is checked. A negative gap, for
        // example after a clock change, skips the check.
        val elapsed = System.currentTimeMillis() - DownloadHelper.lastDownloadTime
        // A repeated request for a recent download that was not triggered by a tap is ignored
        val isRepeat = if (elapsed in 0L..5000L) {
            // The records are read under the DownloadRecordStore lock. A record matches when its
            // URL is equal ignoring any '#' fragment, or when its file name is equal ignoring
            // case, unless the name is blank.
            val alreadyDownloaded = synchronized(DownloadRecordStore) {
                DownloadRecordStore.loadRecords(activity).any { entry ->
                    val entryUrl = entry.url.trim()
                    val requestUrl = cleanUrl.trim()
                    entryUrl.substringBefore('#') == requestUrl.substringBefore('#') ||
                        (!fileName.isBlank() && entry.fileName.equals(fileName, ignoreCase = true))
                }
            }
            // A null WebView or a null hit test counts as UNKNOWN_TYPE, so such requests are
            // treated as untapped.
            alreadyDownloaded &&
                (webView?.hitTestResult?.type ?: WebView.HitTestResult.UNKNOWN_TYPE) == WebView.HitTestResult.UNKNOWN_TYPE
        } else {
            false
        }
        if (isRepeat) return

        // A blob: URL can only be read from the page that made it, so downloadBlob needs the
        // WebView, and without one the request is rejected.
        if (cleanUrl.startsWith("blob:")) {
            if (webView == null) {
                Toast.makeText(activity, R.string.error_download_link_invalid, Toast.LENGTH_SHORT).show()
                return
            }
            val onConfirm = Factory { DownloadHelper.downloadBlob(activity, webView, cleanUrl, fileName, mimeType) }
            val onCancel = ClickActionLambda(activity, 0, webView)
            // The dialog is posted to the main looper so that handleDownload can be called from
            // any thread.
            Handler(Looper.getMainLooper()).post {
                DownloadHelper.showDownloadDialog(activity, cleanUrl, fileName, onCancel, onConfirm)
            }
            return
        }

        val pageUrl = webView?.url
        // A blank or missing request user agent falls back to the WebView's own, and both are kept
        // for the download request.
        val agent = requestUserAgent?.takeIf { it.isNotBlank() } ?: webView?.settings?.userAgentString
        // "report.PDF" gives the extension "pdf". A name without a dot gives "", which only
        // matches if the set contains an empty entry.
        val openable = DownloadHelper.isOpenableMimeType(mimeType) ||
            DownloadHelper.openableExtensions.contains(fileName.substringAfterLast('.', "").lowercase())
        val onConfirm = Factory {
            DownloadHelper.download(activity, cleanUrl, mimeType, fileName, pageUrl, agent, openable)
        }
        val onCancel = ClickActionLambda(activity, 0, webView)
        Handler(Looper.getMainLooper()).post {
            DownloadHelper.showDownloadDialog(activity, cleanUrl, fileName, onCancel, onConfirm)
        }
    }

    // ========================================================================
    // Cache / Storage cleanup
    // ========================================================================

    /**
     * Deletes the WebView IndexedDB and Local Storage data.
     */
    fun clearWebViewStorage(context: android.content.Context) {
        // The path is resolved under the device data directory. File collapses the repeated
        // slashes, giving /data/data/<package>/app_webview/IndexedDB and the matching Local
        // Storage path.
        val externalStorage = android.os.Environment.getDataDirectory()
        val appData = "//data//" + context.packageName + "//"
        val indexedDBPath = appData + "app_webview////IndexedDB"
        val localStoragePath = appData + "app_webview////Local Storage"
        val indexedDBFile = File(externalStorage, indexedDBPath)
        val localStorageFile = File(externalStorage, localStoragePath)
        deleteRecursive(indexedDBFile)
        deleteRecursive(localStorageFile)
    }

    /**
     * Deletes the app's cache directory.
     */
    fun clearCache(context: android.content.Context) {
        try {
            // The cache directory itself is deleted along with its contents, and any failure is
            // ignored.
            val dir: File? = context.cacheDir
            if (dir != null && dir.isDirectory) deleteRecursive(dir)
        } catch (_: Exception) {}
    }

    /**
     * Deletes a file or directory tree; stops at the first entry that cannot be deleted.
     */
    fun deleteRecursive(file: File): Boolean {
        // Children are deleted first because a directory can only be removed once it is empty. The
        // first failure returns false and leaves the remaining entries in place.
        if (file.isDirectory) {
            for (child in file.list()!!) {
                if (!deleteRecursive(File(file, child))) return false
            }
        }
        return file.delete()
    }

    // ========================================================================
    // Shortcuts
    // ========================================================================

    /**
     * Clears the stored shortcuts and removes all dynamic launcher shortcuts.
     */
    @JvmStatic suspend fun resetShortcuts(context: android.content.Context) {
        // The repository is resolved from Koin at this call. The stored shortcuts are cleared
        // before the launcher's dynamic shortcuts are removed.
        val shortcutRepository: ShortcutRepository by inject()
        shortcutRepository.clearAll()
        // ShortcutManager exists only from API 25 (N_MR1), so older devices only have their stored
        // shortcuts cleared.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            context.getSystemService(android.content.pm.ShortcutManager::class.java)!!
                .removeAllDynamicShortcuts()
        }
    }

    /**
     * Restarts the app by relaunching its launch activity and ending the process.
     */
    fun restartApp(activity: Activity) {
        // The launch activity is started before the process ends, so the system brings the app
        // back in a new process. ProcessUtils.prepareForExit runs just before exitProcess, and
        // exitProcess never returns.
        activity.finishAffinity()
        activity.startActivity(activity.packageManager.getLaunchIntentForPackage(activity.packageName))
        ProcessUtils.prepareForExit(activity)
        exitProcess(0)
    }

}
