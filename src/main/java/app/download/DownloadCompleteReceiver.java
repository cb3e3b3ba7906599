/*
 * Reacts to the download-complete broadcast for one download id. It unregisters itself from the
 * application context. Then, if the captured activity is still alive and not finishing, it marks
 * the download records as changed and posts a completion action to the main thread.
 */
package app.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import download.DownloadCompleteAction;
import q5.Intrinsics;

import java.lang.ref.WeakReference;

// Download complete broadcast receiver
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final long downloadId;
    public final WeakReference activityRef;
    public final Context appContext;
    public final String fileName;

    public DownloadCompleteReceiver(long downloadId, WeakReference activityRef, Context appContext, String fileName) {
        this.downloadId = downloadId;
        this.activityRef = activityRef;
        this.appContext = appContext;
        this.fileName = fileName;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("intent", intent);

        // Broadcasts for other downloads are ignored, and a missing extra reads as -1.
        if (intent.getLongExtra("extra_download_id", -1L) != downloadId) return;

        // Unregistering throws if the receiver is no longer registered, and that failure is
        // wrapped and dropped.
        try {
            appContext.unregisterReceiver(this);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }

        // The weak reference may already be cleared, so nothing runs for a collected activity.
        Activity activity = (Activity) activityRef.get();
        if (activity == null || activity.isFinishing()) return;

        DownloadHelper helper = DownloadHelper.INSTANCE;
        DownloadRecordStore.markChanged(activity);
        new Handler(Looper.getMainLooper()).post(new DownloadCompleteAction(activity, fileName, null));
    }
}
