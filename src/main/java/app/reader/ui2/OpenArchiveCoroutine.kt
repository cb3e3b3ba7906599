/*
 * Reads archive text entries on IO, publishes them into the activity's observable state, and drops
 * cached books for those entries.
 */
package app.reader.ui2

import android.net.Uri
import app.download.ReaderHelper
import app.i18n.getLocalizedString
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the archive off the main thread, then replaces the archive text list.
 */
suspend fun openArchiveCoroutine(
    activity: QuaralioArchiveReaderActivity,
    uri: Uri,
) {
    // Loading is set and the old message cleared before the IO read. Loading is reset after it,
    // whatever the outcome.
    activity.loadingState.value = true
    activity.messageState.value = ""
    val result = withContext(Dispatchers.IO) {
        archiveReadCoroutine(activity, uri)
    }
    activity.loadingState.value = false
    result.onSuccess { entries ->
        activity.entries.clear()
        activity.entries.addAll(entries)
        // Cached entries found under the current title for the new list have their URLs passed to
        // removeBooksByUrl.
        val staleUrls = entries.mapNotNull {
            activity.findCachedEntry(activity.titleState.value, it)
        }.mapNotNull { it.url }.toSet()
        ReaderHelper.removeBooksByUrl(activity, activity.settingsLazy.value, staleUrls)
        if (entries.isEmpty()) {
            activity.messageState.value = getLocalizedString("压缩包里没有可阅读的 TXT")
        }
    }
    result.onFailure { error ->
        activity.messageState.value = getLocalizedString("解压失败：%1\$s", error.message ?: error.javaClass.simpleName)
    }
}
