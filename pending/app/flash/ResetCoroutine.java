/*
 * A coroutine body that calls reset on the captured FlashHost with the captured ProviderConfig and
 * then finishes with Unit. It has no suspension point. invoke makes a new copy through create for
 * the given scope and continuation, then runs that copy straight away.
 */
package app.flash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import aiprovider.serializers.ProviderConfig;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProviderConfig $config;
    public final FlashHost $host;

    public ResetCoroutine(FlashHost flashHost, ProviderConfig providerConfig, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.$host = flashHost;
        this.$config = providerConfig;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Both captured values are passed to the new instance, so each run has its own
        // continuation but the same host and config.
        return new ResetCoroutine(this.$host, this.$config, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and reset is not
        // called.
        ResultKt.throwOnFailure(obj);
        this.$host.reset(this.$config);
        return Unit.INSTANCE;
    }
}
