/*
 * Coroutine body that loads the reader from a Uri through EpubReaderController.loadUri, passing
 * null as the third argument, and returns that call's result. It has no suspension point of its
 * own, so one call runs it to the end.
 */
package app.reader2;

import android.net.Uri;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.emulator.callbacks.Function2;

public final class UriLoadContinuation2 extends SuspendLambda implements Function2 {
    public final Uri $uri;
    public final EpubReaderController this$0;

    public UriLoadContinuation2(EpubReaderController epubReaderController, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.this$0 = epubReaderController;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UriLoadContinuation2(this.this$0, this.$uri, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // obj is the scope and obj2 the completion. The body's return value is passed back to the
        // caller.
        return ((UriLoadContinuation2) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before loading.
        kotlin.ResultKt.throwOnFailure(obj);
        return EpubReaderController.loadUri(this.this$0, this.$uri, null);
    }
}
