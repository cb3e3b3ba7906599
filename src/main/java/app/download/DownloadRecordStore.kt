package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import androidx.core.content.edit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

object DownloadRecordStore {
    /**
     * Stored records with extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private const val KEY_DOWNLOAD_RECORDS = "quaralio_download_records"
    private const val KEY_DOWNLOAD_CHANGED = "quaralio_download_changed"
    private const val KEY_DOWNLOAD_CHANGED_EVENT = "quaralio_download_changed_event"

    /** Last stamp handed out for a direct download key, so each key and id differ */
    private var lastDirectStamp = 0L

    @JvmStatic
    fun loadRecords(context: Context): List<QuaralioDownloadRecord> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val encoded = prefs.getString(KEY_DOWNLOAD_RECORDS, null) ?: return emptyList()
        // Stored JSON that fails to decode gives an empty list instead of throwing, and the next
        // store overwrites it.
        return runCatching {
            json.decodeFromString(ListSerializer(QuaralioDownloadRecord.Companion.serializer()), encoded)
        }.getOrElse { emptyList() }
    }

    @JvmStatic
    fun storeRecords(context: Context, records: List<QuaralioDownloadRecord>) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString(
                KEY_DOWNLOAD_RECORDS,
                json.encodeToString(ListSerializer(QuaralioDownloadRecord.Companion.serializer()), records),
            )
        }
    }

    /** Delete a file from the public Downloads directory */
    @JvmStatic
    fun deleteFile(fileName: String) {
        // Errors are swallowed and the result of delete is ignored.
        runCatching {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(dir, fileName)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /** Get the full file:// URI for a downloaded file */
    fun getFileUri(fileName: String): String? {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(dir, fileName)
        return if (file.exists()) Uri.fromFile(file).toString() else null
    }

    /** Put the record first, replacing any record with the same key, and keep at most 80 */
    private fun addRecord(context: Context, record: QuaralioDownloadRecord) {
        // The newest record goes first and an older record with the same key is dropped. With 80
        // stored, adding a new key keeps it plus the first 79, so the oldest falls off.
        val records = loadRecords(context)
            .filterNot { it.key == record.key }
        storeRecords(context, (listOf(record) + records).take(80))
    }

    /** Register a direct HTTP download (no system DownloadManager) */
    @Synchronized
    fun startDirectDownload(context: Context, url: String, fileName: String, mimeType: String): String {
        val now = System.currentTimeMillis()
        val stamp = if (now > lastDirectStamp) now else lastDirectStamp + 1
        lastDirectStamp = stamp
        // The stamp grows on every call, so each key is distinct, and addRecord keeps one record per key.
        val key = "direct_${stamp}"
        // cancelAll calls DownloadManager.remove only for ids of zero or more.
        // negative downloadId = direct download
        val record = QuaralioDownloadRecord(key, -stamp, url, fileName, mimeType, now, true, "running", 0L, -1L)
        addRecord(context, record)
        markChanged(context)
        return key
    }

    /** Track a system DownloadManager task */
    @Synchronized
    fun trackDownloadManagerTask(context: Context, downloadId: Long, url: String, fileName: String) {
        // The "dm_" prefix keeps these keys apart from the "direct_" keys, and the MIME type stays
        // empty.
        val record = QuaralioDownloadRecord("dm_${downloadId}", downloadId, url, fileName, "", System.currentTimeMillis(), false, "running", 0L, -1L)
        addRecord(context, record)
        markChanged(context)
    }

    /** Cancel all downloads: stop tasks, delete files, clear records, reset the changed flag */
    @Synchronized
    fun cancelAll(context: Context) {
        val records = loadRecords(context)
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        for (record in records) {
            // Cancel system DownloadManager tasks
            if (record.downloadId >= 0) {
                // A failed remove is ignored so the loop still deletes the rest of the files.
                runCatching { downloadManager.remove(record.downloadId) }
            }
            // Delete downloaded files
            deleteFile(record.fileName)
        }
        // The list is cleared even if some removes or deletes failed.
        storeRecords(context, emptyList())
        resetChangedFlag(context)
    }

    /** Mark running or pending direct downloads as paused, keeping the bytes already on disk */
    @Synchronized
    fun pauseRunning(activity: android.app.Activity) {
        val records = loadRecords(activity)
        // Preferences are written only when at least one record was paused.
        var changed = false
        val updated = records.map { record ->
            if (!record.direct || record.state !in listOf("running", "pending")) {
                return@map record
            }
            val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .let { java.io.File(it, record.fileName) }
            // The file length on disk is preferred, but the stored count never goes down: stored
            // 5000 with a 3000-byte file stays 5000, and a missing file keeps the stored value.
            val currentBytes = if (file.exists()) file.length() else record.bytesDownloaded
            changed = true
            // Mask 602 keeps downloadId, fileName, mimeType, direct and totalBytes.
            QuaralioDownloadRecord.copy(record, 0L, "", "", "paused", currentBytes.coerceAtLeast(record.bytesDownloaded), 0L, 602)
        }
        if (changed) {
            storeRecords(activity, updated)
        }
    }

    /** Build a snapshot of each record, querying DownloadManager for system tasks */
    fun getDownloadStatuses(context: Context): List<QuaralioDownloadSnapshot> {
        // Only the preference read holds the lock; the DownloadManager queries below run outside
        // it.
        return synchronized(this) {
            loadRecords(context)
        }.map { record ->
            if (record.direct || record.downloadId < 0) {
                // Direct download: read from stored state
                QuaralioDownloadSnapshot(record, record.state, record.bytesDownloaded, record.totalBytes, getFileUri(record.fileName))
            } else {
                // System DownloadManager
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query().setFilterById(record.downloadId)
                // A null cursor falls through to the elvis snapshot below, which keeps a stored
                // "paused" and otherwise reports "unknown".
                downloadManager.query(query)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // A missing column throws here and is not caught in this method.
                        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        val bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        val stateLabel = when (status) {
                            DownloadManager.STATUS_PENDING -> "pending"
                            DownloadManager.STATUS_RUNNING -> "running"
                            DownloadManager.STATUS_PAUSED -> "paused"
                            DownloadManager.STATUS_SUCCESSFUL -> "success"
                            DownloadManager.STATUS_FAILED -> "failed"
                            else -> "unknown"
                        }
                        QuaralioDownloadSnapshot(record, stateLabel, bytesSoFar, totalSize, localUri)
                    } else {
                        // Task removed but record remains locally
                        if (record.state == "paused") {
                            // No row for the id means the system task is gone; a stored "paused"
                            // state is kept, anything else becomes "unknown".
                            QuaralioDownloadSnapshot(record, "paused", record.bytesDownloaded, record.totalBytes, getFileUri(record.fileName))
                        } else {
                            QuaralioDownloadSnapshot(record, "unknown", record.bytesDownloaded, record.totalBytes, getFileUri(record.fileName))
                        }
                    }
                } ?: QuaralioDownloadSnapshot(record, if (record.state == "paused") "paused" else "unknown", record.bytesDownloaded, record.totalBytes, getFileUri(record.fileName))
            }
        }
    }

    /** Update the state of a direct download record */
    @Synchronized
    fun updateProgress(
        context: Context,
        key: String,
        state: String,
        bytesDownloaded: Long,
        totalBytes: Long,
    ) {
        val records = loadRecords(context)
        val updated = records.map { record ->
            if (record.key != key) return@map record
            // Values are replaced, not merged, so a smaller byte count overwrites a larger one.
            // Mask 90 keeps downloadId, fileName, mimeType and direct.
            QuaralioDownloadRecord.copy(record, 0L, "", "", state, bytesDownloaded, totalBytes, 90)
        }
        storeRecords(context, updated)
        // Only a "success" update raises the changed event; plain progress updates do not.
        if (state == "success") {
            markChanged(context)
        }
    }

    /** Update the file name and MIME type of a download record */
    @Synchronized
    fun updateFileInfo(context: Context, key: String, fileName: String, mimeType: String) {
        val records = loadRecords(context)
        val updated = records.map { record ->
            if (record.key != key) return@map record
            QuaralioDownloadRecord.copy(record, 0L, fileName, mimeType, "", 0L, 0L, 962)
        }
        storeRecords(context, updated)
        markChanged(context)
    }

    /** Mark the download list as changed */
    @JvmStatic
    fun markChanged(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putBoolean(KEY_DOWNLOAD_CHANGED, true)
            // The timestamp differs on every call, so the stored values change even when the flag
            // is already true.
            putLong(KEY_DOWNLOAD_CHANGED_EVENT, System.nanoTime())
        }
    }

    /** Reset the "changed" flag */
    fun resetChangedFlag(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            // The last event timestamp is left in place.
            putBoolean(KEY_DOWNLOAD_CHANGED, false)
        }
    }
}
