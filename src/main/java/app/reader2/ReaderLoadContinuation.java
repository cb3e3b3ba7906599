/*
 * Coroutine body that loads the reader from a file path through EpubReaderController.loadPath and
 * returns whatever that call returns. It has no suspension point of its own, so applyPair runs it
 * to the end in one call.
 */
package app.reader2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.emulator.callbacks.Function2;

public final class ReaderLoadContinuation extends SuspendLambda implements Function2 {
    public final String $path;
    public final EpubReaderController this$0;

    public ReaderLoadContinuation(EpubReaderController epubReaderController, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = epubReaderController;
        this.$path = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReaderLoadContinuation(this.this$0, this.$path, continuation);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // obj is the scope and obj2 the completion. Unlike ChapterStoreContinuation, this passes
        // the body's result back to the caller.
        return ((ReaderLoadContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any loading starts.
        kotlin.ResultKt.throwOnFailure(obj);
        return EpubReaderController.loadPath(this.this$0, this.$path);
    }
}
