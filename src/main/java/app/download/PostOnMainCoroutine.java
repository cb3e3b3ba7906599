/*
 * Coroutine block that marks the download records as changed for the activity. It then posts an
 * ActionRunnable carrying the pending download's file name to the main thread. The record update
 * runs on whatever thread the coroutine uses; only the runnable is deferred to the main looper.
 */
package app.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PostOnMainCoroutine extends h5.j_2 implements p5.e_2 {
    public final Activity activity;
    public final PendingBlobDownload target;

    public PostOnMainCoroutine(Activity activity, PendingBlobDownload target, f5.c_2 $completion) {
        super(2, $completion);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new PostOnMainCoroutine(this.activity, this.target, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    return ((PostOnMainCoroutine) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DownloadHelper downloadHelper = DownloadHelper.instance;
        PendingBlobDownload pendingBlobDownload = this.target;
        Activity activity = this.activity;
        DownloadRecordStore.markChanged(activity);
        // A Handler on the main looper runs the runnable later on the main thread, even when the
        // coroutine itself runs elsewhere. post returns at once.
        Handler handler = new Handler(Looper.getMainLooper());
        String path = pendingBlobDownload.fileName;
        handler.post(new ActionRunnable(activity, path, null));
        return a5.y_2.a;
    }
}
