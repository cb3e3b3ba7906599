package app.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebSettings
import androidx.core.text.HtmlCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.result.showToast
import app.reader.settings.SettingsUi
import app.browser.view.Tab
import app.flash.normalizeUserAgent
import com.quaralio.R
import info.syvara.einkbro.activity.BrowserActivity
import info.syvara.einkbro.activity.QuaralioDownloadsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset

object DownloadHelper {
    /** The Java callers' name for this object. */
    @JvmField val instance = this

    /**
     * Pending blob downloads. Entries whose activity is gone or that are
     * older than five minutes are dropped by [evictStaleEntries].
     */
    @JvmField val recentDownloads = java.util.concurrent.ConcurrentHashMap<String, PendingBlobDownload>()

    /**
     * Evict stale entries from recentDownloads. Entries are considered stale
     * if the Activity has been GC'd or if the timestamp is older than 5 minutes.
     */
    @JvmStatic fun evictStaleEntries() {
        val now = System.currentTimeMillis()
        val it = recentDownloads.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val pending = entry.value
            // 5 * 60 * 1000 = 300 000 ms. Removing through the iterator is allowed while other
            // threads write to the map.
            if (pending.activityRef.get() == null || now - pending.createdAt > 5 * 60 * 1000) {
                it.remove()
            }
        }
    }

    fun getDownloadsDir(context: Context): File {
        return Environment.getExternalStoragePublicDirectory(getDownloadsDirName(context))
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent or not visible to
     * this app; the standard Downloads name is then used.
     */
    fun getDownloadsDirName(context: Context): String {
        val isSupernote = try {
            context.packageManager.getPackageInfo("com.supernote.document", 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
        return if (isSupernote) "Document" else Environment.DIRECTORY_DOWNLOADS
    }

    /**
     * Example: "a/b\c.txt" becomes "a_b_c.txt". A name of only tabs and spaces loses the tabs,
     * trims to blank and becomes "download".
     */
    @JvmStatic fun sanitizeFileName(fileName: String): String {
        var cleaned = fileName
            .replace(Regex("[/\\\\]"), "_")
            .replace(Regex("[\\x00-\\x1f]"), "")
            .trim()
        if (cleaned.isBlank()) cleaned = "download"
        return cleaned
    }

    fun isSupernoteInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.supernote.document", 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Save a file to the last-used Supernote folder. Without one, the user
     * picks a destination through the system folder picker.
     */
    @JvmStatic fun saveWithSupernoteFolder(activity: Activity, fileName: String, mimeType: String, bytes: ByteArray) {
        // The callback does its file I/O on whatever thread invokes it and posts toasts to the UI
        // thread. A null uri or an inaccessible tree ends in the save-failed toast.
        val callback: (Uri?) -> Unit = { uri ->
            val safeName = sanitizeFileName(fileName)
            try {
                val folder = uri?.let { DocumentFile.fromTreeUri(activity, it) }
                if (folder == null) {
                    throw IOException("Cannot access selected folder")
                }
                activity.runOnUiThread {
                    showToast(activity, R.string.toast_saving_to_folder, dynamicParam = safeName, priority = true)
                }
                val actualName = FileUtils.uniqueFileName(activity, safeName, folder)
                val mime = getMimeType(actualName, mimeType)
                val file = FileUtils.createDocFile(activity, folder, mime, actualName) ?: throw IOException("Failed to create file")
                FileUtils.writeBytes(activity, file, bytes)
                activity.runOnUiThread {
                    showToast(activity, R.string.toast_supernote_saved, dynamicParam = safeName, priority = true)
                }
            } catch (e: IOException) {
                Log.e("DownloadHelper", "Exception", e)
                activity.runOnUiThread {
                    showToast(activity, R.string.toast_save_failed, dynamicParam = e.message ?: "unknown", priority = true)
                }
            }
        }

        // Try the last used folder first
        val prefs = SafDocuments.lazyHolder.value.prefs
        val lastUriStr = prefs.getString("sp_supernote_folder_uri", null)
        val lastUri = if (!lastUriStr.isNullOrBlank()) Uri.parse(lastUriStr) else null
        if (lastUri != null) {
            callback(lastUri)
            return
        }

        // No previous folder — show folder picker starting at root
        val pickerLauncher = SafDocuments.koinApp
        if (pickerLauncher == null) {
            // No picker available
            callback(null)
            return
        }

        // The callback is parked in SafDocuments.koinScope before the picker launches so the
        // result can reach it. If launching throws, it is cleared and the failure toast is shown.
        SafDocuments.koinScope = callback
        try {
            val startUri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A")
            pickerLauncher.launch(startUri)
        } catch (e: Exception) {
            SafDocuments.koinScope = null
            callback(null)
        }
    }

    fun getUserAgent(context: Context): String {
        val defaultUA = WebSettings.getDefaultUserAgent(context)
        // If the default UA has no ")", indexOf gives -1, the template is empty, and the default
        // is only normalized. Otherwise the prefix up to the first ")" is swapped, so "A (B) C"
        // becomes BrowserUtils.userAgent + " C".
        val indexOfClosingBracket = defaultUA.indexOf(")")
        val uaTemplate = defaultUA.substring(0, indexOfClosingBracket + 1)
        if (uaTemplate.isNotEmpty()) {
            return defaultUA.replace(uaTemplate, BrowserUtils.userAgent).normalizeUserAgent()
        }
        return defaultUA.normalizeUserAgent()
    }

    fun startDownload(
        activity: Activity,
        url: String,
        cookie: String?,
        userAgent: String,
        fileName: String,
        mimeType: String,
        referer: String? = null,
        isHttpDownload: Boolean = false,
        mimeTypeOverride: String? = null,
        resumeDownload: Boolean = true,
        slot: Int = 0,
        validateContent: Boolean = false
    ) {
        // Only slot 0 shows the start toast.
        if (slot == 0) {
            showToast(activity, R.string.toast_start_download)
        }

        (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            var attempt = 0
            var totalDownloaded = 0L
            val bytes = ByteArrayOutputStream()
            var lastError: Exception? = null
            val safeFileName = sanitizeFileName(fileName)

            // The finally below releases the slot for url on every exit, including each
            // return@launch.
            try {
                // The first pass always runs. Later passes repeat the check made after the failure
                // with the same inputs, so the loop ends exactly when no backoff delay was taken.
                // A total of 0 turns off the known-total rule, so at most 16 attempts are made.
                while (attempt == 0 || shouldRetry(lastError, totalDownloaded, 0L, attempt)) {
                    try {
                        val conn = if (isHttpDownload) {
                            openConnectionFollowingRedirects(
                                url = url,
                                cookieHeader = cookie,
                                userAgent = userAgent,
                                referer = referer,
                                rangeStart = if (resumeDownload) totalDownloaded else 0L
                            )
                        } else {
                            // Only spaces are escaped; every other character reaches URL as given.
                            // instanceFollowRedirects does not follow a switch between http and
                            // https, so such a redirect comes back as a 3xx.
                            val safeUrl = url.replace(" ", "%20")
                            (URL(safeUrl).openConnection() as HttpURLConnection).apply {
                                instanceFollowRedirects = true
                                addRequestProperty("User-Agent", userAgent)
                                addRequestProperty("Accept", "*/*")
                                if (!referer.isNullOrBlank()) {
                                    addRequestProperty("Referer", referer)
                                }
                                if (cookie?.isNotBlank() == true) addRequestProperty("Cookie", cookie)
                                if (resumeDownload && totalDownloaded > 0) {
                                    addRequestProperty("Range", "bytes=$totalDownloaded-")
                                }
                                connectTimeout = 15000
                                readTimeout = 60000
                                connect()
                            }
                        }

                        val httpCode = conn.responseCode
                        // 206 already lies in 200..299, so every 2xx passes and everything else is
                        // disconnected and thrown.
                        if (httpCode !in 200..299 && httpCode != 206) {
                            conn.disconnect()
                            val errorMsg = when (httpCode) {
                                404 -> "文件未找到 (404)"
                                403 -> "访问被拒绝 (403)"
                                429 -> "请求过于频繁 (429)"
                                in 500..599 -> "服务器错误 ($httpCode)"
                                else -> "HTTP $httpCode"
                            }
                            throw IOException(errorMsg)
                        }

                        // Only a 206 continues the bytes of earlier attempts. Any other answer, such
                        // as a 200 from a server that ignores Range, sends the whole file again.
                        if (httpCode != 206) {
                            bytes.reset()
                            totalDownloaded = 0L
                        }

                        // The whole body is buffered in memory before anything is written, so a
                        // download needs heap for its full size.
                        conn.inputStream.use { input ->
                            val buffer = ByteArray(8 * 1024)
                            var bytesRead: Int
                            while (input.read(buffer).also { bytesRead = it } != -1) {
                                bytes.write(buffer, 0, bytesRead)
                                // totalDownloaded keeps counting across attempts and becomes the
                                // Range start of the next try.
                                totalDownloaded += bytesRead
                            }
                        }

                        // The suffix test is case-sensitive, and the body must begin with the ZIP
                        // local-header magic. A body that fails is dropped without saving.
                        if (validateContent && fileName.endsWith(".apk") && !isZipData(bytes.toByteArray())) {
                            showToast(
                                activity,
                                R.string.toast_download_failed,
                                dynamicParam = activity.getString(R.string.error_apk_invalid),
                                priority = true
                            )
                            return@launch
                        }

                        val content = bytes.toByteArray()
                        // Only mimeTypeOverride feeds this; when it is null, the type comes from
                        // the file extension.
                        val actualMime = getMimeType(safeFileName, mimeTypeOverride.orEmpty())

                        // When the Supernote package is present, the file is written to the public
                        // "Document" folder, and the copy below takes text and archive types into
                        // the app's own Downloads folder. An IOException falls back to the public
                        // downloads directory.
                        if (isSupernoteInstalled(activity)) {
                            try {
                                (activity as Activity).runOnUiThread {
                                    showToast(activity, R.string.toast_saving_to_folder, dynamicParam = safeFileName, priority = true)
                                }
                                val savedFile = File(getDownloadsDir(activity).apply { mkdirs() }, uniqueFileName(activity, safeFileName))
                                savedFile.writeBytes(content)
                                (activity as Activity).runOnUiThread {
                                    showToast(activity, R.string.toast_supernote_saved, dynamicParam = safeFileName, priority = true)
                                }
                                copyToDownloads(activity, savedFile.name, actualMime, savedFile)
                            } catch (e: IOException) {
                                android.util.Log.e("DownloadHelper", "Direct Supernote write failed: ${e.message}")
                                val localDir = getDownloadsDir(activity)
                                localDir.mkdirs()
                                // uniqueFileName probes getDownloadsDir, the same directory as
                                // localDir, so the chosen name is free there.
                                val actualName = uniqueFileName(activity, safeFileName)
                                val localFile = File(localDir, actualName)
                                localFile.writeBytes(content)
                                Log.e("DownloadHelper", "Exception", e)
                                (activity as Activity).runOnUiThread {
                                    showToast(activity, R.string.toast_save_failed, dynamicParam = e.message ?: "unknown", priority = true)
                                    showToast(activity, R.string.toast_download_finished, dynamicParam = actualName, priority = true)
                                }
                            }
                        } else {
                            val localDir = getDownloadsDir(activity)
                            localDir.mkdirs()
                            val actualName = uniqueFileName(activity, safeFileName)
                            val localFile = File(localDir, actualName)
                            localFile.writeBytes(content)
                            // The suffixed actualName is reused for the app-folder copy, which
                            // overwrites any existing file.
                            copyToDownloads(activity, actualName, actualMime, localFile)
                            (activity as Activity).runOnUiThread {
                                showToast(activity, R.string.toast_download_finished, dynamicParam = actualName, priority = true)
                            }
                        }
                        conn.disconnect()
                        return@launch
                    } catch (e: Exception) {
                        lastError = e
                        attempt++

                        // Exponential backoff with jitter to avoid server overload
                        if (shouldRetry(e, totalDownloaded, 0L, attempt)) {
                            val baseDelay = when (attempt) {
                                1 -> 2000L      // 2s
                                2 -> 4000L      // 4s
                                3 -> 8000L      // 8s
                                4 -> 15000L     // 15s
                                5 -> 30000L     // 30s
                                else -> 60000L  // 60s max
                            }
                            // Add random jitter (±25%) to avoid thundering herd
                            val jitter = (Math.random() * 0.5 - 0.25) * baseDelay
                            val delayMs = (baseDelay + jitter).toLong().coerceAtLeast(1000L)
                            kotlinx.coroutines.delay(delayMs)
                        }
                        // Loop re-checks shouldRetry; if exhausted, falls through to failure handling
                    }
                }

                // Retry exhausted
                val errorMsg = lastError?.let { e ->
                    when {
                        // These branches match on the digits carried by the messages built above,
                        // so those messages must keep "404", "403" and "429" in their text. Any
                        // IOException whose message happens to contain those digits matches too.
                        e is IOException && e.message?.contains("404") == true ->
                            "文件未找到，请检查链接是否有效"
                        e is IOException && e.message?.contains("403") == true ->
                            "访问被拒绝，请重新登录后再试"
                        e is IOException && e.message?.contains("429") == true ->
                            "请求过于频繁，请稍后重试"
                        e is IOException && e.message?.contains("resolve") == true ->
                            "域名解析失败，请检查网络或链接"
                        e is IOException ->
                            "网络错误: ${e.message?.take(60)}"
                        else ->
                            "下载失败: ${e.message?.take(80)}"
                    }
                } ?: "下载失败，请检查网络或链接"

                showToast(
                    activity, R.string.toast_download_failed,
                    dynamicParam = errorMsg,
                    priority = true
                )
            } finally {
                // Release slot when done
                downloadSlots.remove(url)
            }
        }
    }

    /**
     * Runs [DownloadWorker] for a download kept in the record store. A [recordId] continues that
     * record (the worker's retry), resuming from the bytes on disk; [retryCount] counts the tries.
     */
    fun startDownload(
        activity: Activity,
        url: String,
        cookie: String?,
        userAgent: String?,
        fileName: String,
        mimeType: String,
        referer: String?,
        isHttpDownload: Boolean,
        recordId: String?,
        retryCount: Int,
        validateContent: Boolean,
    ) {
        (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            DownloadWorker(fileName, mimeType, recordId != null, activity, isHttpDownload, url, cookie, userAgent, referer, validateContent, recordId, retryCount)
        }
    }

    private fun isZipData(data: ByteArray): Boolean = hasZipMagic(data)

    /**
     * A non-blank mimeType wins. Otherwise the lowercased extension is looked up, and a name
     * without one falls back to application/octet-stream.
     */
    @JvmStatic fun getMimeType(fileName: String, mimeType: String): String {
        if (!mimeType.isBlank()) return mimeType
        val extension = fileName.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: "application/octet-stream"
    }

    /**
     * Whether a failed download attempt should be retried: at most 16 attempts,
     * not once a known total is reached, and only after partial progress or
     * on an I/O error.
     */
    fun shouldRetry(e: Exception?, downloaded: Long, total: Long, attempt: Int): Boolean {
        val maxAttempts = 16
        // attempt counts failures so far, so 16 means sixteen tries have failed. A non-IOException
        // with nothing downloaded is never retried.
        if (attempt >= maxAttempts) return false
        // If we have a known total and already downloaded the whole thing, no further work
        if (total > 0 && downloaded >= total) return false
        return downloaded > 0 || e is IOException
    }

    /** Parse Content-Disposition header for a filename. */
    fun parseContentDispositionName(contentDisposition: String?): String? {
        // filename* is tried first so it wins over a plain filename in the same header. The plain
        // regexes cannot match "filename*=" because of the "*".
        if (contentDisposition.isNullOrBlank()) return null
        // Support RFC 5987 filename* first
        Regex("filename\\*\\s*=\\s*[^']*'[^']*'(.+?)(?:\\s*;|$)", RegexOption.IGNORE_CASE)
            .find(contentDisposition)
            ?.let {
                // Example: filename*=UTF-8''na%C3%AFve.txt gives "naïve.txt". Decoding always uses
                // UTF-8, whatever charset is declared, and URLDecoder also turns "+" into a space.
                // A decode failure keeps the raw value.
                var name = it.groupValues[1].trim()
                try {
                    name = URLDecoder.decode(name, "UTF-8")
                } catch (e: Exception) {
                }
                return name
            }
        Regex("filename\\s*=\\s*\"([^\"]+)\"", RegexOption.IGNORE_CASE)
            .find(contentDisposition)
            ?.let { return it.groupValues[1] }
        // A bare token ends at whitespace or ";", so filename=report.pdf; size=1 gives
        // "report.pdf".
        Regex("filename\\s*=\\s*([^\\s;]+)", RegexOption.IGNORE_CASE)
            .find(contentDisposition)
            ?.let { return it.groupValues[1] }
        return null
    }

    /**
     * Resolve a filename from a download HTTP response:
     * 1. Content-Disposition header
     * 2. URL path segment
     * 3. [fallback]
     */
    fun fileNameFromResponse(connection: HttpURLConnection, mimeType: String, fallback: String): String {
        connection.getHeaderField("Content-Disposition")
            ?.let { parseContentDispositionName(it) }
            ?.takeIf { it.isNotBlank() }
            ?.let { return it }
        connection.url.toString().let { guessFileNameFromUrl(it, mimeType) }?.let { return it }
        return fallback
    }

    @Volatile private var lastCleanupTime = 0L

    /**
     * Resolve the best filename for a download from a given URL:
     * 1. Content-Disposition header
     * 2. For blob: URLs, the page URL path segment
     * 3. URL path segment
     * 4. Page URL path segment
     * 5. URLUtil.guessFileName
     */
    @JvmStatic fun resolveFileName(
        url: String,
        contentDisposition: String?,
        mimeType: String?,
        pageUrl: String? = null,
    ): String {
        parseContentDispositionName(contentDisposition)?.let { return sanitizeFileName(it) }
        if (url.startsWith("blob:")) {
            // The last segment of a blob: URL is an opaque id rather than a file name, so the page
            // URL is tried first.
            pageUrl?.let { guessFileNameFromUrl(it, mimeType)?.let { return sanitizeFileName(it) } }
        }
        guessFileNameFromUrl(url, mimeType)?.let { return sanitizeFileName(it) }
        pageUrl?.let { guessFileNameFromUrl(it, mimeType)?.let { return sanitizeFileName(it) } }
        // URLUtil.guessFileName always returns a name, and sanitizeFileName never returns blank,
        // so the result is never empty.
        return sanitizeFileName(URLUtil.guessFileName(url, contentDisposition, mimeType))
    }

    /**
     * Guess a filename from a URL path segment.
     * - Strips query string and fragment
     * - Rejects paths ending with / or with a blank last segment
     * - Uses the mime type for extension when the URL lacks one
     */
    fun guessFileNameFromUrl(url: String, mimeType: String?): String? {
        // Example: ".../docs/My%20File?x=1#p" with application/pdf gives "My File.pdf".
        val path = url.substringBefore('?').substringBefore('#')
        if (path.endsWith("/")) return null
        val rawName = path.substringAfterLast('/').takeIf { it.isNotBlank() } ?: return null
        val name = runCatching { Uri.decode(rawName) }.getOrDefault(rawName)
        // Any dot counts as an extension, so "v1.2" is returned as it is.
        if (name.contains('.')) return name
        // An unknown mime type yields null here, so the caller moves on to its next source.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: return null
        return "$name.$extension"
    }

    /**
     * Resolve a unique file name in the downloads directory from [desired],
     * sanitizing it first. Appends -1, -2, etc. if already taken, and a
     * timestamp once 999 candidates are taken.
     */
    fun uniqueFileName(context: Context, desired: String): String {
        val sanitized = sanitizeFileName(desired)
        val downloadsDir = getDownloadsDir(context)
        val target = File(downloadsDir, sanitized)
        if (!target.exists()) return sanitized
        // The split is at the first dot, so "a.tar.gz" becomes "a-1.tar.gz". A leading dot, as in
        // ".rc", keeps the whole name as base, giving ".rc-1".
        val dotIndex = sanitized.indexOf('.')
        val base = if (dotIndex > 0) sanitized.substring(0, dotIndex) else sanitized
        val ext = if (dotIndex > 0) sanitized.substring(dotIndex) else ""
        // Suffixes -1 to -999 are probed. Once all of them exist, a millisecond timestamp is used
        // without an existence check.
        for (i in 1 until 1000) {
            val candidate = "$base-$i$ext"
            if (!File(downloadsDir, candidate).exists()) return candidate
        }
        return "$base-${System.currentTimeMillis()}$ext"
    }

    // === ZIP detection ===

    /** Detect whether [bytes] begin with the ZIP/JAR magic ("PK\u0003\u0004"). */
    fun hasZipMagic(bytes: ByteArray): Boolean {
        // Only the local-file-header signature counts, so an empty archive, which starts with a
        // different signature, reports false.
        if (bytes.size < 4) return false
        return bytes[0] == 0x50.toByte() && bytes[1] == 0x4B.toByte() &&
            bytes[2] == 0x03.toByte() && bytes[3] == 0x04.toByte()
    }

    /** Read the first 4 bytes of a file and detect ZIP magic. */
    fun isZipFile(file: File): Boolean {
        return runCatching {
            file.inputStream().use { stream ->
                val buf = ByteArray(4)
                // A single read is made. Fewer than 4 bytes returned counts as not ZIP, and any
                // exception, such as a missing file, gives false.
                stream.read(buf) == 4 && hasZipMagic(buf)
            }
        }.getOrElse { false }
    }

    // === HTTP/Redirect download primitives ===

    /** File extensions of HTML documents. */
    private val htmlExtensions = setOf("htm", "html", "xhtml", "shtml", "mht", "mhtml")

    private val APK_MIME = "application/vnd.android.package-archive"

    /** Detect APK by file extension or MIME type (case-insensitive). */
    fun isApkFile(fileName: String, mimeType: String): Boolean {
        return fileName.endsWith(".apk", ignoreCase = true) ||
                mimeType.equals(APK_MIME, ignoreCase = true)
    }

    /** Detect whether [contentType] is a known HTML MIME type. */
    fun isHtmlMimeType(contentType: String?): Boolean {
        // Parameters are dropped, so "text/html; charset=utf-8" matches. null becomes "" and gives
        // false.
        val mime = contentType?.substringBefore(';')?.trim()?.lowercase().orEmpty()
        return mime == "text/html" || mime == "application/xhtml+xml"
    }

    /** Alias for [saveBytes]. */
    fun saveFile(context: Context, fileName: String, mimeType: String, bytes: ByteArray) {
        saveBytes(context, fileName, mimeType, bytes)
    }

    /** Alias for [copyToDownloads], for a download written to a file. */
    fun saveFile(context: Context, fileName: String, mimeType: String, file: File) = copyToDownloads(context, fileName, mimeType, file)

    /**
     * Open an HttpURLConnection for [url] using [cookieHeader], [userAgent] and
     * [referer]. Follows up to 8 redirects manually (each hop re-reads
     * CookieManager so Set-Cookie headers from intermediate responses are
     * persisted and re-sent). Sets a 15s connect timeout and 60s read timeout.
     */
    fun openConnectionFollowingRedirects(
        url: String,
        cookieHeader: String?,
        userAgent: String?,
        referer: String?,
        rangeStart: Long = 0L
    ): HttpURLConnection {
        val callerCookies = LinkedHashMap<String, String>()
        callerCookies.parseCookiesInto(cookieHeader)

        var currentUrl = url
        // Hop 0 is the original request, so at most seven redirects are followed. An eighth 3xx
        // carrying a Location throws.
        for (hop in 0 until 8) {
            val cookies = LinkedHashMap<String, String>()
            cookies.parseCookiesInto(CookieManager.getInstance().getCookie(currentUrl))
            // Caller cookies go only to the original URL. Because they are put after the
            // CookieManager values, they win on a name clash. Later hops carry only what
            // CookieManager holds for the new URL.
            if (currentUrl == url) cookies.putAll(callerCookies)

            val conn = (URL(currentUrl).openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                addRequestProperty("User-Agent", userAgent)
                addRequestProperty("Accept", "*/*")
                if (!referer.isNullOrBlank()) addRequestProperty("Referer", referer)
                // Referer and Range are repeated on every hop.
                if (rangeStart > 0L) addRequestProperty("Range", "bytes=$rangeStart-")
                val cookieHeaderValue = cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
                if (cookieHeaderValue.isNotBlank()) addRequestProperty("Cookie", cookieHeaderValue)
                connectTimeout = 15000
                readTimeout = 60000
                connect()
            }

            // Set-Cookie values from every hop, redirects included, are stored against that hop's
            // URL before the Location is followed, so the next getCookie returns them.
            val setCookies = conn.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }
            setCookies.values.flatten().forEach {
                CookieManager.getInstance().setCookie(conn.url.toString(), it)
            }
            CookieManager.getInstance().flush()

            val code = conn.responseCode
            // Non-3xx responses, and 3xx responses without a Location, are returned unchanged. The
            // caller treats any non-2xx code as an error.
            if (code !in 300..399) return conn
            val location = conn.getHeaderField("Location")
            if (location.isNullOrBlank()) return conn
            currentUrl = URL(conn.url, location).toString()
            // The redirect body is closed and the connection dropped before the next hop.
            // inputStream is wrapped because reading it can throw.
            conn.errorStream?.close()
            runCatching { conn.inputStream.close() }
            conn.disconnect()
        }
        throw IllegalStateException("Too many download redirects")
    }

    /** Parse a Cookie header string ("k=v; k2=v2") into this map, skipping blank names. */
    private fun LinkedHashMap<String, String>.parseCookiesInto(header: String?) {
        header
            ?.split(";")
            ?.map { it.trim() }
            ?.filter { it.contains("=") }
            ?.forEach {
                val name = it.substringBefore("=").trim()
                // Example: "a=1; b; =2; c=x=y" gives a=1 and c=x=y. "b" has no "=" and "=2" has a
                // blank name. A repeated name keeps its last value.
                val value = it.substringAfter("=", it).trim()
                if (name.isNotBlank()) this[name] = value
            }
    }

    /** Maximum bytes read by [readHtmlText] (4 MB). */
    private const val MAX_HTML_SCAN_BYTES = 4 * 1024 * 1024

    /**
     * Strip HTML tags/scripts/styles from [html], collapse whitespace, and
     * limit to 600 chars.
     */
    fun htmlToPlainText(html: String): String {
        // (?is) makes the match case-insensitive and lets "." span lines. \1 requires the closing
        // tag to match the opening one, so script, style and head content is removed whole.
        return html
            .replace(Regex("(?is)<(script|style|head)\\b.*?</\\1>"), " ")
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            .toString()
            .replace(Regex("\\s+"), " ")
            .trim()
            .let { if (it.length > 600) it.take(600) + "…" else it }
    }

    /**
     * Read the response body of [conn] as text, respecting charset hints from
     * the Content-Type header and <meta charset> declarations.
     * Caps reading at [MAX_HTML_SCAN_BYTES].
     */
    fun readHtmlText(conn: HttpURLConnection): String {
        val bytes = conn.inputStream.use { input ->
            ByteArrayOutputStream().use { bos ->
                val buf = ByteArray(16 * 1024)
                var totalRead = 0
                // The cap is checked before each read, so up to one buffer (16 383 bytes) past 4
                // MB can be kept.
                while (totalRead < MAX_HTML_SCAN_BYTES) {
                    val n = input.read(buf)
                    if (n < 0) break
                    bos.write(buf, 0, n)
                    totalRead += n
                }
                bos.toByteArray()
            }
        }
        // A header charset wins over a <meta> one, names that Charset.forName rejects are skipped,
        // and UTF-8 is the last resort. Example: text/html; charset="GBK" gives GBK.
        val headerCharset = conn.contentType
            ?.substringAfter("charset=", "")
            ?.substringBefore(';')
            ?.trim('"', ' ')
        // Scan HTML for <meta charset> in the first 4 KB
        val metaCharset = Regex("<meta[^>]+charset\\s*=\\s*[\"']?([\\w-]+)", RegexOption.IGNORE_CASE)
            .find(String(bytes, 0, minOf(bytes.size, 4096), Charsets.ISO_8859_1))
            ?.groupValues?.get(1)
        val charset = listOf(headerCharset, metaCharset)
            .firstNotNullOfOrNull { cs ->
                cs?.takeIf { it.isNotEmpty() }?.let { runCatching { Charset.forName(it) }.getOrNull() }
            } ?: Charsets.UTF_8
        return String(bytes, charset)
    }

    /** Copy a downloaded text or archive file into the app's own Downloads folder. */
    fun copyToDownloads(context: Context, fileName: String, mimeType: String, tmpFile: File) {
        // Files that are neither text nor archives are skipped, and so is a missing source.
        if (!ReaderHelper.isTextFile(fileName, mimeType) && !ReaderHelper.isArchive(fileName, mimeType)) return
        if (!tmpFile.exists()) return
        // getExternalFilesDir returns null when shared storage is unavailable; files/downloads in
        // internal storage is then used.
        val appDownloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, "downloads")
        val destFile = File(appDownloads, fileName)
        destFile.parentFile?.mkdirs()
        tmpFile.copyTo(destFile, overwrite = true)
    }
    fun isHtmlContentType(ct: String?) = isHtmlMimeType(ct)

    /**
     * Save text and archive files to the app's own Downloads folder;
     * other file types are skipped.
     */
    fun saveBytes(context: Context, fileName: String, mimeType: String, bytes: ByteArray) {
        // This uses the same type filter and fallback folder as copyToDownloads, and overwrites an
        // existing file.
        if (!ReaderHelper.isTextFile(fileName, mimeType) && !ReaderHelper.isArchive(fileName, mimeType)) return
        val appDownloads = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, "downloads")
        val destFile = File(appDownloads, fileName)
        destFile.parentFile?.mkdirs()
        destFile.writeBytes(bytes)
    }

    @JvmStatic fun openDownloads(activity: Activity) {
        if (activity is BrowserActivity) {
            val overlay = activity.tabSwitcher.get()
            overlay.composeView.apply {
                visibility = View.VISIBLE
                bringToFront()
            }
            overlay.updateState(Tab.Downloads)
        } else {
            // Other activities have no overlay — open the downloads activity instead.
            activity.startActivity(
                Intent(activity, QuaralioDownloadsActivity::class.java),
            )
            SettingsUi.overrideActivityTransition(activity)
        }
    }

    /** The types a download is checked for (an HTML page in place of the file, an APK that is no ZIP): the files the app opens itself. */
    val openableExtensions = setOf("apk", "epub", "txt", "zip", "rar", "7z")

    fun isOpenableMimeType(mimeType: String): Boolean = mimeType.substringBefore(';').trim().lowercase() in setOf(
        APK_MIME, "application/epub+zip", "text/plain", "application/zip", "application/x-rar-compressed",
        "application/vnd.rar", "application/x-7z-compressed")

    /**
     * Asks before a download (DownloadDialogTask kind 0): start, or again for a file already
     * downloaded. Starting runs [onConfirm] and then [onCancel]; leaving the dialog otherwise runs
     * [onCancel] alone.
     */
    fun showDownloadDialog(activity: Activity, url: String, fileName: String, onCancel: ClickActionLambda, onConfirm: app.emulator.callbacks.Factory) =
        DownloadDialogTask(activity, url, fileName, onCancel, onConfirm).run()

    /**
     * Downloads a blob: URL, which only the page that made it can read: UiActionLambda kind 0 keeps
     * the pending entry and has the page read the blob as base64 into its slot (the asset
     * blob_url_fetch.js); this side takes the text in pieces (evaluateJavascript answers with a
     * string) into the pending entry, then writes the file and its record.
     */
    fun downloadBlob(activity: Activity, webView: app.browser.callbacks.BrowserWebView, url: String, fileName: String, mimeType: String) {
        val before = recentDownloads.keys.toSet()
        UiActionLambda(activity, webView, url, fileName, mimeType, 0).create()
        val id = (recentDownloads.keys - before).single()
        val pending = recentDownloads.getValue(id)
        val slot = "window.__quaralioBlobs[${org.json.JSONObject.quote(id)}]"
        val chunk = 256 * 1024
        fun poll(delayMs: Long): Boolean = webView.postDelayed({
            webView.evaluateJavascript(
                "(function(){var s=window.__quaralioBlobs&&$slot;if(!s||(s.data==null&&!s.error))return null;if(s.error)return JSON.stringify({error:s.error});" +
                    "var o=${pending.base64Data.length},e=o+$chunk>=s.data.length;if(e)delete $slot;" +
                    "return JSON.stringify({chunk:s.data.substr(o,$chunk),end:e,type:s.type});})()"
            ) { result -> takeBlobPiece(activity, id, url, pending, result) { delay -> poll(delay) } }
        }, delayMs)
        poll(300)
    }

    /**
     * One answer of the page for a blob download: not read yet (asked again while the entry is
     * pending), a piece (the next one asked for at once), the end, or an error.
     */
    private fun takeBlobPiece(activity: Activity, id: String, url: String, pending: PendingBlobDownload, result: String?, next: (Long) -> Unit) {
        val json = result?.takeIf { it != "null" }?.let { org.json.JSONTokener(it).nextValue() as? String }
        if (json == null) {
            evictStaleEntries()
            if (recentDownloads.containsKey(id)) next(300)
            return
        }
        val answer = org.json.JSONObject(json)
        if (answer.has("error")) {
            recentDownloads.remove(id)
            showToast(activity, R.string.toast_download_failed, dynamicParam = answer.getString("error"), priority = true)
            return
        }
        pending.base64Data.append(answer.getString("chunk"))
        if (!answer.getBoolean("end")) { next(0); return }
        recentDownloads.remove(id)
        // The file is saved (SaveFileCoroutine), then the records are marked changed and the
        // saved message posted (PostOnMainCoroutine).
        (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO) {
            val bytes = android.util.Base64.decode(pending.base64Data.toString(), 0)
            val urlRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = url }
            val nameRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = pending.fileName }
            @Suppress("UNCHECKED_CAST")
            (SaveFileCoroutine(activity, urlRef, nameRef, bytes, null) as suspend CoroutineScope.() -> Any).invoke(this)
            @Suppress("UNCHECKED_CAST")
            (PostOnMainCoroutine(activity, pending, null) as suspend CoroutineScope.() -> Any).invoke(this)
        }
    }

    /**
     * Writes a download read from its page into the shared Downloads under a free name, keeps the
     * app's copy of text and archives, and records it as finished (its type read from the name).
     */
    @JvmStatic fun saveDownloadedFile(activity: Activity, url: String, fileName: String, data: ByteArray) {
        val dir = getDownloadsDir(activity).apply { mkdirs() }
        val name = uniqueFileName(activity, fileName)
        val mime = getMimeType(name, "")
        File(dir, name).writeBytes(data)
        copyToDownloads(activity, name, mime, File(dir, name))
        val recordId = DownloadRecordStore.startDirectDownload(activity, url, name, mime)
        DownloadRecordStore.updateProgress(activity, recordId, "success", data.size.toLong(), data.size.toLong())
    }

    /** When the last download started; BrowserUtils drops an untapped repeat within 5 s of it. */
    @Volatile var lastDownloadTime = 0L

    /** From Android 10 a file for the shared Downloads goes through MediaStore. */
    fun useMediaStore(context: Context): Boolean = android.os.Build.VERSION.SDK_INT >= 29

    /** Writes [bytes] as a new item of MediaStore's Downloads. */
    fun saveToMediaStore(context: Context, fileName: String, mimeType: String, bytes: ByteArray) {
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, getMimeType(fileName, mimeType))
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        val item = context.contentResolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("MediaStore refused $fileName")
        context.contentResolver.openOutputStream(item)?.use { it.write(bytes) } ?: throw IOException("Cannot write $item")
    }

    /** The app's own copy of a file saved from the page (text and archives), as [saveBytes] keeps it. */
    fun registerDownload(context: Context, fileName: String, mimeType: String, bytes: ByteArray) =
        saveBytes(context, fileName, mimeType, bytes)

    /** The saved-file message; [openUri] is not shown. */
    fun showSavedMessage(activity: Activity, fileName: String, openUri: Uri?) =
        showToast(activity, R.string.toast_download_finished, dynamicParam = fileName, priority = true)

    // Slots of running downloads, released when a download ends
    val downloadSlots = java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.Job>()

    /** High-level download entry point: wires cookies, UA, and MIME from WebView. */
    fun download(
        activity: Activity,
        url: String,
        mimetype: String,
        filename: String,
        referer: String? = null,
        userAgent: String? = null,
        needsValidation: Boolean = false,
    ) {
        // Uri.parse gives no host for opaque URIs such as blob: or data:, so those end here with
        // the invalid-link toast.
        if (Uri.parse(url).host == null) {
            showToast(activity, R.string.error_download_link_invalid)
            return
        }
        lastDownloadTime = System.currentTimeMillis()
        val cookie = CookieManager.getInstance().getCookie(url)
        val ua = userAgent?.takeIf { it.isNotBlank() } ?: getUserAgent(activity)
        val uri = Uri.parse(url)
        // Only http and https take the manual redirect path, which re-reads CookieManager cookies
        // on each hop.
        val isHttpDownload = uri.scheme.equals("http", true) || uri.scheme.equals("https", true)
        startDownload(activity, url, cookie, ua, filename, mimetype, referer = referer,
            isHttpDownload = isHttpDownload, recordId = null, retryCount = 0, validateContent = needsValidation)
    }

}
