package app.download

import android.app.Activity
import app.result.showToast
import com.quaralio.R

// The messages DownloadWorker shows on the main thread when a download ends.

/** A downloaded package that is not a ZIP archive (checked on the file written to disk). */
fun ShowInvalidArchiveToast(activity: Activity) =
    showToast(activity, R.string.toast_download_failed, activity.getString(R.string.error_apk_invalid), priority = true)

/** A downloaded package that is not a ZIP archive (checked on the bytes held in memory). */
fun ShowInvalidArchiveToast2(activity: Activity) = ShowInvalidArchiveToast(activity)

fun ShowDownloadCompleteToast(activity: Activity, fileName: String) =
    showToast(activity, R.string.toast_download_finished, fileName, priority = true)

/** A download that failed with nothing saved to resume from. */
fun ShowDownloadFailedToast(activity: Activity) =
    showToast(activity, R.string.toast_download_failed, activity.getString(R.string.downloads_failed_reason), priority = true)
