/*
 * Suspend lambda over a coroutine scope that loads content from a captured Uri through
 * EpubReaderController.loadUriContent for the captured controller. invoke creates a copy bound to
 * the caller's continuation and runs the body immediately, returning the loader's result.
 */
package app.reader2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.emulator.callbacks.Function2;

public final class UriLoadLambda extends SuspendLambda implements Function2 {
    public final EpubReaderController view;
    public final Uri uri;

    public UriLoadLambda(EpubReaderController epubReaderController, Uri uri2, Continuation continuation) {
        super(2, continuation);
        this.view = epubReaderController;
        this.uri = uri2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UriLoadLambda(this.view, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance per call keeps each run's continuation separate from any earlier run.
        return ((UriLoadLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before the Uri is loaded.
        kotlin.ResultKt.throwOnFailure(obj);
        Uri uri2 = this.uri;
        // The third argument is always passed as null here.
        return EpubReaderController.loadUriContent(this.view, uri2, null);
    }
}
