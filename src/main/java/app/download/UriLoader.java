/*
 * Coroutine body that hands a stored Uri to a stored callback when it is started in a scope. It
 * never suspends, so the callback runs on the first resume, on whatever dispatcher the launching
 * scope uses.
 */
package app.download;

import android.net.Uri;

import app.emulator.callbacks.Function1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UriLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Uri uri;

    public UriLoader(Function1 actionCallback, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.callback = actionCallback;
        this.uri = uri;
    }

    /**
     * Copies the callback and URI into a new instance bound to the given continuation; the scope
     * value is not used.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UriLoader(this.callback, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, and the callback does not see the URI.
        ResultKt.throwOnFailure(obj);
        this.callback.apply2(this.uri);
        return Unit.INSTANCE;
    }
}
