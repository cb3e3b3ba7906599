package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes a stored string to a stored callback when it is started in a scope;
 * it never suspends, so the whole body completes on the first resume and yields Unit.
 */
public final class ValueInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String value;

    public ValueInvoker(Function1 function1, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.value = str;
    }

    /**
     * Copies the callback and value into a new instance bound to the given continuation; the scope
     * value is not used.
     */
    @Override
    public final Continuation create(Continuation<?> continuation, Object obj) {
        return new ValueInvoker(this.callback, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueInvoker) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the callback is invoked, so the callback only
        // ever runs after a successful start.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
