/*
 * Suspend lambda over a coroutine scope that loads a captured string through
 * EpubReaderController.loadTextContent for the captured controller. invoke creates a copy bound to
 * the caller's continuation and runs the body at once, returning the loader's result directly.
 */
package app.reader2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.emulator.callbacks.Function2;

public final class TextLoadLambda extends SuspendLambda implements Function2 {
    public final EpubReaderController view;
    public final String text;

    public TextLoadLambda(EpubReaderController epubReaderController, String str, Continuation continuation) {
        super(2, continuation);
        this.view = epubReaderController;
        this.text = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TextLoadLambda(this.view, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a new instance bound to the caller's continuation, so one lambda can be
        // started repeatedly without sharing continuation state.
        return ((TextLoadLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value; otherwise the text is loaded and its
        // result returned.
        kotlin.ResultKt.throwOnFailure(obj);
        return EpubReaderController.loadTextContent(this.view, this.text);
    }
}
