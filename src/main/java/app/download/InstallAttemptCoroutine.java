/*
 * Coroutine block that runs DownloadOpener.copyToCache on a download snapshot, its URI and its
 * file, and wraps the outcome in an a5.l. A thrown Throwable does not escape: it becomes a kotlin
 * Result failure inside the same wrapper, so callers inspect the wrapped value instead of
 * catching. b copies the constructor arguments into a new instance and keeps the object it was
 * given in result. h calls b with the scope, then runs p.
 */
package app.download;

import android.net.Uri;

import java.io.File;

public final class InstallAttemptCoroutine extends h5.j_2 implements p5.e_2 {
    public final File apkFile;
    public final Uri apkUri;
    public final DownloadOpener installer;
    public Object result;
    public final QuaralioDownloadSnapshot request;

    public InstallAttemptCoroutine(DownloadOpener installer, QuaralioDownloadSnapshot request, Uri apkUri, File apkFile, f5.c_2 $completion) {
        super(2, $completion);
        this.installer = installer;
        this.request = request;
        this.apkUri = apkUri;
        this.apkFile = apkFile;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        Uri uri = this.apkUri;
        File file = this.apkFile;
        InstallAttemptCoroutine installAttemptCoroutine = new InstallAttemptCoroutine(this.installer, this.request, uri, file, continuation);
        // The object given to b is kept so p can read it back. When the block is entered through
        // h, that object is the coroutine scope.
        installAttemptCoroutine.result = obj;
        return installAttemptCoroutine;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    return ((InstallAttemptCoroutine) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        DownloadOpener downloadOpener = this.installer;
        QuaralioDownloadSnapshot quaralioDownloadSnapshot = this.request;
        Uri uri = this.apkUri;
        File file = this.apkFile;
        Object outcome;
        try {
            outcome = downloadOpener.copyToCache(quaralioDownloadSnapshot, uri, file);
        } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
        }
        return new a5.l(outcome);
    }
}
