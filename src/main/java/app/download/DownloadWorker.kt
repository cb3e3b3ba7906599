/*
 * Downloads a URL into the downloads folder (or into memory on the alternate path) from a
 * coroutine, keeping a DownloadRecordStore record's status and byte counts current and reporting
 * results through toasts or a dialog on the main thread. Control runs in this order: choose a
 * name, open the connection (with a Range header when resuming), derive the MIME type and final
 * name, create or reuse the record, register the running Job in downloadSlots, stream the body,
 * validate APKs as zip data, then save. A failure either requeues the download through
 * startDownload with retryCount + 1 or marks the record paused or failed. The finally block
 * unregisters the Job.
 */
package app.download

import android.app.Activity
import app.embed.AppUtils
import text.StringUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Objects
import kotlin.coroutines.coroutineContext

    /**
     * cachedPath is used as an existing record id, which lets a requeued attempt keep updating the
     * same record. retryCount is passed to shouldRetry and incremented on each requeue.
     */
    suspend fun DownloadWorker(
        fileName: String,
        defaultMimeType: String,
        resumeEnabled: Boolean,
        activity: Activity,
        useHelper: Boolean,
        url: String,
        cookies: String?,
        userAgent: String?,
        referer: String?,
        validateContent: Boolean,
        cachedPath: String?,
        retryCount: Int) {
        AppUtils.prepareBackgroundWork()
        var resolvedFileName = fileName
        var resolvedMimeType = defaultMimeType
        var activeRecordId: String? = null
        var downloaded = 0L
        var total = -1L
        var retryingForZip = false
        var retryFile: File? = null
        try {
            // Without resume, a unique name is requested up front so the new download gets its own
            // file name.
            if (!resumeEnabled && !DownloadHelper.isSupernoteInstalled(activity)) resolvedFileName = DownloadHelper.uniqueFileName(activity, resolvedFileName)
            val persistent = File(DownloadHelper.getDownloadsDir(activity), resolvedFileName)
            // The partial file's length becomes the resume offset, and 0 means no Range header is
            // sent. For example, a 1000-byte partial file sends "bytes=1000-".
            val existing: Long = if (resumeEnabled && !DownloadHelper.isSupernoteInstalled(activity) && persistent.exists()) persistent.length() else 0L
            val connection =
                if (useHelper)
                    DownloadHelper.openConnectionFollowingRedirects(url, cookies, userAgent, referer, existing)
                else
                    (URL(url).openConnection() as HttpURLConnection).apply {
                        instanceFollowRedirects = true
                        addRequestProperty("User-Agent", userAgent)
                        if (cookies != null) addRequestProperty("Cookie", cookies)
                        if (referer != null && !StringUtils.isBlank(referer)) addRequestProperty("Referer", referer)
                        if (existing > 0) addRequestProperty("Range", "bytes=$existing-")
                        connectTimeout = 15_000
                        readTimeout = 60_000
                        connect()
                    }
            // Parameters after ';' are dropped, so "text/html; charset=utf-8" becomes "text/html".
            // A missing or blank header keeps the caller's default.
            resolvedMimeType = connection.contentType?.let { StringUtils.substringBefore(it, ";").takeUnless(StringUtils::isBlank) } ?: resolvedMimeType
            // A fresh 200 response that is HTML is shown as page text instead of being saved. It
            // returns before any record is created or any Job is registered.
            if (validateContent && !resumeEnabled && DownloadHelper.isHtmlMimeType(resolvedMimeType) && connection.responseCode == HttpURLConnection.HTTP_OK) {
                val text = DownloadHelper.htmlToPlainText(DownloadHelper.readHtmlText(connection))
                connection.disconnect()
                withContext(Dispatchers.Main) { ShowGotPageDialog(activity, text, null).invoke(this, null) }
                return
            }
            val serverFileName = DownloadHelper.sanitizeFileName(DownloadHelper.fileNameFromResponse(connection, resolvedMimeType, resolvedFileName))
            val usedServerName = serverFileName != resolvedFileName
            // If the server supplies a different name, an existing partial file is moved to it.
            // The move happens only when the new name isn't already taken, so resumed bytes stay
            // with the file being written.
            val target = if (usedServerName) {
                resolvedFileName = if (!DownloadHelper.isSupernoteInstalled(activity)) DownloadHelper.uniqueFileName(activity, serverFileName) else serverFileName
                File(DownloadHelper.getDownloadsDir(activity), resolvedFileName).also {
                    if (resumeEnabled && persistent.exists() && !it.exists()) runCatching { persistent.renameTo(it) }
                }
            } else persistent
            // Results unused
            val finalUrl = connection.url
            connection.getHeaderField("Content-Disposition")
            Objects.toString(finalUrl)
            Objects.toString(resolvedFileName)
            // The download counts as resumed only if the server answered the Range request with
            // 206.
            val partial = existing > 0 && connection.responseCode == 206
            // The server ignored the Range request and sent the whole body. The body is therefore
            // written to a separate ".retry" file rather than appended to the old partial data.
            retryingForZip = resumeEnabled && existing > 0 && !partial
            val existingRecordId = cachedPath
            val recordId =
                existingRecordId ?: DownloadRecordStore.startDirectDownload(
                    activity,
                    url,
                    resolvedFileName,
                    resolvedMimeType,
                )
            activeRecordId = recordId
            DownloadRecordStore.updateFileInfo(activity, recordId, resolvedFileName, resolvedMimeType)
            val job = coroutineContext[Job]
            if (job != null) DownloadHelper.downloadSlots.put(recordId, job)
            downloaded = if (partial) existing else 0L
            // For a 206 response the content length covers only the remaining bytes, so the offset
            // is added back. For example, 4000 remaining plus 1000 existing gives 5000. An unknown
            // length (-1) stays -1.
            total = connection.contentLengthLong
            if (partial && total > 0) total += existing
            DownloadRecordStore.updateProgress(activity, recordId, "running", downloaded, total)
            // Any status other than 200 or 206 ends the attempt as failed without reading the
            // body.
            if (connection.responseCode != HttpURLConnection.HTTP_OK && connection.responseCode != HttpURLConnection.HTTP_PARTIAL) {
                connection.disconnect()
                DownloadRecordStore.updateProgress(activity, recordId, "failed", 0L, total)
                withContext(Dispatchers.Main) { ShowInvalidLinkToast(activity, null).invoke(this, null) }
                return
            }
            // An APK name served with an HTML MIME type is treated as an error page and rejected
            // before download.
            if (DownloadHelper.isApkFile(resolvedFileName, resolvedMimeType) && StringUtils.contains(resolvedMimeType, "html", true)) {
                DownloadRecordStore.updateProgress(activity, recordId, "failed", 0L, total)
                withContext(Dispatchers.Main) { ShowInvalidLinkToast2(activity, null).invoke(this, null) }
                return
            }
            // Without a writable downloads folder the content is read into memory
            if (DownloadHelper.isSupernoteInstalled(activity)) {
                coroutineContext.ensureActive()
                // The whole body is buffered as one array. The cancellation checks on either side
                // stop work before the read starts and before anything is saved.
                val bytes = connection.inputStream.use { it.readBytes() }
                coroutineContext.ensureActive()
                if (DownloadHelper.isApkFile(resolvedFileName, resolvedMimeType) && !DownloadHelper.hasZipMagic(bytes)) {
                    DownloadRecordStore.updateProgress(activity, recordId, "failed", 0L, bytes.size.toLong())
                    withContext(Dispatchers.Main) { ShowInvalidArchiveToast2(activity) }
                    return
                }
                // Both save routines receive the same bytes, with the main-thread one running
                // first.
                withContext(Dispatchers.Main) { DownloadHelper.saveWithSupernoteFolder(activity, resolvedFileName, resolvedMimeType, bytes) }
                DownloadHelper.saveBytes(activity, resolvedFileName, resolvedMimeType, bytes)
                DownloadRecordStore.updateProgress(activity, recordId, "success", bytes.size.toLong(), bytes.size.toLong())
                return
            }
            target.parentFile?.mkdirs()
            // A stale ".retry" file from an earlier attempt is removed before a new one is
            // written.
            val retryTarget = if (retryingForZip) File("${target.absolutePath}.retry").also { runCatching { it.delete() } } else target
            retryFile = retryTarget.takeIf { it !== target }
            val input = connection.inputStream
            input.use {
                // The file is opened in append mode only for a 206 resume, so new bytes follow the
                // existing ones. Every other case truncates the file.
                BufferedOutputStream(FileOutputStream(retryTarget, partial), 8192).use { output ->
                    val buffer = ByteArray(8192)
                    coroutineContext.ensureActive()
                    var read = input.read(buffer)
                    // The loop stops when read returns -1 at end of stream. Progress is written
                    // after every chunk of up to 8192 bytes.
                    while (read > 0) {
                        coroutineContext.ensureActive()
                        output.write(buffer, 0, read)
                        downloaded += read
                        DownloadRecordStore.updateProgress(activity, recordId, "running", downloaded, total)
                        coroutineContext.ensureActive()
                        read = input.read(buffer)
                    }
                }
            }
            // A short body becomes an IOException so the catch block can decide whether to retry.
            // For example, 4200 of 5000 bytes fails here.
            if (total > 0 && downloaded < total) throw IOException("Incomplete download: $downloaded/$total")
            // The old partial target is deleted so the complete ".retry" file can take its place.
            // moveFile is the fallback when renameTo fails.
            if (retryingForZip) runCatching { target.delete() }
            if (!retryTarget.renameTo(target)) {
                FileUtils.moveFile(retryTarget, target)
                runCatching { retryTarget.delete() }
            }
            // Clearing this stops the catch block from deleting a file that has already been moved
            // into place.
            retryFile = null
            // APKs are checked as zip data after they land on disk, and a file that fails the
            // check is deleted.
            if (DownloadHelper.isApkFile(resolvedFileName, resolvedMimeType) && !DownloadHelper.isZipFile(target)) {
                runCatching { target.delete() }
                DownloadRecordStore.updateProgress(activity, recordId, "failed", 0L, if (total > 0) total else downloaded)
                withContext(Dispatchers.Main) { ShowInvalidArchiveToast(activity) }
                return
            }
            DownloadHelper.saveFile(activity, resolvedFileName, resolvedMimeType, target)
            // When the length was unknown, the downloaded count is recorded as the total.
            DownloadRecordStore.updateProgress(activity, recordId, "success", downloaded, if (total > 0) total else downloaded)
            withContext(Dispatchers.Main) { ShowDownloadCompleteToast(activity, resolvedFileName) }
        } catch (cancellation: CancellationException) {
            // On cancellation the record is marked paused with its counts, and the exception is
            // rethrown so the coroutine still completes as cancelled.
            activeRecordId?.let { DownloadRecordStore.updateProgress(activity, it, "paused", downloaded, total) }
            throw cancellation
        } catch (error: Exception) {
            error.toString()
            retryFile?.let { runCatching { it.delete() } }
            // A retry keeps its own record (cachedPath); a record is created only if the first try
            // failed before one existed.
            val recordId = cachedPath ?: activeRecordId ?: DownloadRecordStore.startDirectDownload(activity, url, resolvedFileName, resolvedMimeType)
            // Bytes so far are taken from the file length on disk under the resolved name, falling
            // back to the in-memory count.
            val bytesSoFar = if (!DownloadHelper.isSupernoteInstalled(activity)) {
                File(DownloadHelper.getDownloadsDir(activity), resolvedFileName).takeIf { it.exists() }?.length() ?: downloaded
            } else downloaded
            // On a retry the record is set back to running and the download is requeued after 800
            // ms with retryCount + 1. This attempt then returns.
            if (DownloadHelper.shouldRetry(error, bytesSoFar, total, retryCount)) {
                DownloadRecordStore.updateProgress(activity, recordId, "running", bytesSoFar, total)
                delay(800L)
                DownloadHelper.startDownload(activity, url, cookies, userAgent, resolvedFileName, resolvedMimeType, referer, useHelper, recordId, retryCount + 1, false)
                return
            }
            // Partial progress is kept as paused, while nothing downloaded counts as failed.
            DownloadRecordStore.updateProgress(activity, recordId, if (bytesSoFar > 0) "paused" else "failed", bytesSoFar, total)
            withContext(Dispatchers.Main) { ShowDownloadFailedToast(activity) }
        } finally {
            // Removal passes both the id and this Job, so the entry is dropped only if it still
            // maps to this Job.
            activeRecordId?.let { id -> coroutineContext[Job]?.let { DownloadHelper.downloadSlots.remove(id, it) } }
        }
    }
