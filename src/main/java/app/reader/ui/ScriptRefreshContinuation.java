/*
 * create copies only the captured BadgeState into a new instance bound to the given continuation.
 * applyPair uses that copy to run invokeSuspend at once with Unit and returns Unit without
 * suspending.
 */
package app.reader.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import app.reader.ui2.BadgeState;

/**
 * Coroutine body that runs the captured BadgeState (a method reference of the reader screen) once; it has
 * no suspension points.
 */
public final class ScriptRefreshContinuation extends SuspendLambda implements Function2 {
    public final BadgeState repository;

    public ScriptRefreshContinuation(final BadgeState repository, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        return new ScriptRefreshContinuation(this.repository, continuation);
    }

    @Override
    public final Object applyPair(final Object scopeArg, final Object continuationArg) {
        final CoroutineScope scope = (CoroutineScope) scopeArg;
        // A fresh instance is built for each call; the scope is passed to create but not kept.
        final ScriptRefreshContinuation continuation = (ScriptRefreshContinuation) this.create((Continuation) continuationArg, scope);
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows its exception here, before repository.d() runs.
        kotlin.ResultKt.throwOnFailure(result);
        this.repository.d();
        return Unit.INSTANCE;
    }
}
