package app.util2

import android.app.Activity
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.download.DownloadOpener
import app.download.DownloadRecordStore
import app.download.InstallFlowFunction
import app.download.QuaralioDownloadSnapshot
import app.emulator.callbacks.Function1
import app.reader.ui.popupColors
import app.reader.ui2.DownloadRecordsContent
import app.reader.ui2.SnapshotMenuAction
import app.ui.SettingsUpdateLambda
import com.quaralio.R

/**
 * The downloads screen (the first commit's AppUiUtils.DownloadsScreen, whose shell
 * QuaralioCollectionShell is in no file): a bar with close, bookmarks and history, then the first
 * commit's list body DownloadRecordsContent, one card per download record (newest first, as the
 * store keeps them; SpeedDialogLambda's card mode), with the list's functions: open, install and
 * share (InstallFlowFunction over DownloadOpener), delete (the record and its file) and the card's
 * menu (SettingsUpdateLambda 25 opens it; open or share, SnapshotMenuAction 0 and 1). The list's
 * navigator (ReaderNavigator), whose work no file shows, is none.
 */
fun DownloadsScreen(activity: Activity, onClose: () -> Unit, onBookmarks: () -> Unit, onHistory: () -> Unit) {
    val statuses = remember { mutableStateOf(DownloadRecordStore.getDownloadStatuses(activity)) }
    // The store marks each change of its records (markChanged): the list reads them again, also
    // while the browser's overlay keeps this composition hidden. The effect's result holds the
    // listener, which the preferences keep only weakly.
    val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    U.d_2.d(prefs, { _: Any? ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "quaralio_download_changed_event") statuses.value = DownloadRecordStore.getDownloadStatuses(activity)
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        B.C0(prefs, 7, listener)
    }, currentComposer)
    val menuSnapshot = remember { U.d0_2<QuaralioDownloadSnapshot?>(null) }
    val opener = remember { DownloadOpener(activity) }
    val delete = object : Function1 {
        override fun apply2(obj: Any?): Any? {
            deleteDownload(activity, obj as QuaralioDownloadSnapshot)
            return Unit
        }
    }
    Column {
        Row {
            TextButton(onClick = onClose) { Text(activity.getString(R.string.downloads_close)) }
            Text(activity.getString(R.string.download))
            TextButton(onClick = onBookmarks) { Text(activity.getString(R.string.bookmarks)) }
            TextButton(onClick = onHistory) { Text(activity.getString(R.string.downloads_history)) }
        }
        menuSnapshot.value?.let { status ->
            Row {
                TextButton(onClick = SnapshotMenuAction(opener, status, menuSnapshot, 0)::invoke) { Text(activity.getString(R.string.complete_open)) }
                TextButton(onClick = SnapshotMenuAction(opener, status, menuSnapshot, 1)::invoke) { Text(activity.getString(R.string.share)) }
            }
        }
        DownloadRecordsContent(statuses.value, popupColors(activity), InstallFlowFunction(opener, 1), InstallFlowFunction(opener, 2),
            InstallFlowFunction(opener, 3), delete, SettingsUpdateLambda(menuSnapshot, 25), null)
            .applyQuad(androidx.compose.foundation.layout.a_2.a, Modifier, currentComposer, 0)
    }
}

/**
 * A download's card (AppUiUtils.DownloadDetailsCard): its file name (a finished one's opens its
 * menu, onMenu), state and progress; a finished one's open, share and, for a package, install; and
 * delete. No control takes onNavigate.
 */
fun DownloadDetailsCard(
    status: QuaralioDownloadSnapshot, onOpen: p5.a_2, onInstall: p5.a_2, onShare: p5.a_2,
    onDelete: p5.a_2, onMenu: p5.a_2, onNavigate: p5.a_2,
) {
    val activity = LocalContext.current
    Column {
        Row {
            if (status.status == "success") {
                TextButton(onClick = { onMenu.d() }) { Text(status.record.fileName) }
            } else {
                Text(status.record.fileName)
            }
            Text(stateLabel(activity, status))
        }
        Row {
            if (status.status == "success") {
                TextButton(onClick = { onOpen.d() }) { Text(activity.getString(R.string.complete_open)) }
                TextButton(onClick = { onShare.d() }) { Text(activity.getString(R.string.share)) }
                if (DownloadOpener.isApk(status)) {
                    TextButton(onClick = { onInstall.d() }) { Text(app.i18n.Strings.tr("安装")) }
                }
            }
            TextButton(onClick = { onDelete.d() }) { Text(activity.getString(R.string.downloads_delete, status.record.fileName)) }
        }
    }
}

/** The state word, with the byte counts while a download has them ("已暂停 3/10"). */
private fun stateLabel(activity: android.content.Context, status: QuaralioDownloadSnapshot): String {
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
