/*
 * Coroutine block that writes a downloaded byte array through
 * DownloadHelper.saveWithSupernoteFolder, using the pending download's file name and the given
 * path. h builds a fresh copy bound to the continuation with b and runs p on it at once. p does
 * all its work without suspending and returns a5.y_2.a.
 */
package app.download;

import android.app.Activity;

public final class ApkWriteCoroutine extends h5.j_2 implements p5.e_2 {
    public final Activity activity;
    public final byte[] data;
    public final String path;
    public final PendingBlobDownload target;

    public ApkWriteCoroutine(Activity activity, PendingBlobDownload target, String path, byte[] data, f5.c_2 $completion) {
        super(2, $completion);
        this.activity = activity;
        this.target = target;
        this.path = path;
        this.data = data;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        String str = this.path;
        byte[] bArr = this.data;
        return new ApkWriteCoroutine(this.activity, this.target, str, bArr, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    return ((ApkWriteCoroutine) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed into p is rethrown here, before any file is written.
        kotlin.ResultKt.throwOnFailure(obj);
        DownloadHelper downloadHelper = DownloadHelper.instance;
        String str = this.target.fileName;
        String str2 = this.path;
        byte[] bArr = this.data;
        q5.j_2.c(bArr);
        Activity activity = this.activity;
        // The activity, the target's file name, the path and the bytes are passed in that order,
        // so the saved name comes from the pending download, not from the path.
        DownloadHelper.saveWithSupernoteFolder(activity, str, str2, bArr);
        return a5.y_2.a;
    }
}
