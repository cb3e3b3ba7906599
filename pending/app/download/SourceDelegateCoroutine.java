/*
 * Wraps a single call to the stored BlobDownloadAction's create method as a coroutine body: h
 * builds a fresh instance bound to the given continuation and runs p on it, and p returns create's
 * result directly without suspending.
 */
package app.download;

/**
 * Coroutine block that only calls create on the BlobDownloadAction and returns its value as the
 * block's result.
 */
public final class SourceDelegateCoroutine extends h5.j_2 implements p5.e_2 {
    public final BlobDownloadAction source;

    public SourceDelegateCoroutine(BlobDownloadAction source, f5.c_2 $completion) {
        super(2, $completion);
        this.source = source;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        // Each call yields a new instance that shares the same source but carries its own
        // continuation.
        return new SourceDelegateCoroutine(this.source, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
    // The scope is passed to b as obj, which b ignores.
    return ((SourceDelegateCoroutine) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure, so create is never reached in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        BlobDownloadAction delegate = this.source;
        return delegate.create();
    }
}
