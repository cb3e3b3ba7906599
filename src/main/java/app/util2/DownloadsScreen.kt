package app.util2

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.download.DownloadOpener
import app.download.DownloadRecordStore
import app.download.QuaralioDownloadSnapshot
import app.reader.ui2.SnapshotMenuAction
import com.quaralio.R

/**
 * The downloads screen: a bar with close, bookmarks and history, then one row per download record
 * (newest first, as the store keeps them) with its file name, state and progress, and a delete
 * button that removes the record and its file. The name of a finished download opens its menu:
 * open it or share it (DownloadOpener).
 */
fun DownloadsScreen(activity: Activity, onClose: () -> Unit, onBookmarks: () -> Unit, onHistory: () -> Unit) {
    val statuses = remember { mutableStateOf(DownloadRecordStore.getDownloadStatuses(activity)) }
    val menuSnapshot = remember { U.d0_2<QuaralioDownloadSnapshot?>(null) }
    val opener = remember { DownloadOpener(activity) }
    Column {
        Row {
            TextButton(onClick = onClose) { Text(activity.getString(R.string.downloads_close)) }
            Text(activity.getString(R.string.download))
            TextButton(onClick = onBookmarks) { Text(activity.getString(R.string.bookmarks)) }
            TextButton(onClick = onHistory) { Text(activity.getString(R.string.downloads_history)) }
        }
        if (statuses.value.isEmpty()) {
            Text(activity.getString(R.string.downloads_empty))
        }
        for (status in statuses.value) {
            Row {
                if (status.status == "success") {
                    TextButton(onClick = { menuSnapshot.value = status }) { Text(status.record.fileName) }
                } else {
                    Text(status.record.fileName)
                }
                Text(stateLabel(activity, status))
                if (menuSnapshot.value == status) {
                    TextButton(onClick = SnapshotMenuAction(opener, status, menuSnapshot, 0)::invoke) { Text(activity.getString(R.string.complete_open)) }
                    TextButton(onClick = SnapshotMenuAction(opener, status, menuSnapshot, 1)::invoke) { Text(activity.getString(R.string.share)) }
                }
                TextButton(onClick = {
                    deleteDownload(activity, status)
                    statuses.value = DownloadRecordStore.getDownloadStatuses(activity)
                }) { Text(activity.getString(R.string.downloads_delete, status.record.fileName)) }
            }
        }
    }
}

/** The state word, with the byte counts while a download has them ("已暂停 3/10"). */
private fun stateLabel(activity: Activity, status: QuaralioDownloadSnapshot): String {
    val word = activity.getString(
        when (status.status) {
            "success" -> R.string.downloads_state_success
            "running" -> R.string.downloads_state_running
            "pending" -> R.string.downloads_state_pending
            "paused" -> R.string.downloads_state_paused
            "failed" -> R.string.downloads_state_failed
            else -> R.string.downloads_state_unknown
        }
    )
    if (status.status == "success" || status.totalBytes <= 0L) return word
    return "$word ${status.bytesDownloaded}/${status.totalBytes}"
}

/** Removes the record and its file under the store's lock, as the store's own writers do. */
private fun deleteDownload(activity: Activity, status: QuaralioDownloadSnapshot) {
    synchronized(DownloadRecordStore) {
        DownloadRecordStore.deleteFile(status.record.fileName)
        DownloadRecordStore.storeRecords(activity, DownloadRecordStore.loadRecords(activity).filter { it.key != status.record.key })
    }
    DownloadRecordStore.markChanged(activity)
}
