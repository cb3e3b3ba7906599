/*
 * Coroutine body that shows the invalid-download-link error toast on the given activity. create
 * builds a fresh instance bound to a new continuation. applyPair creates one and runs its body at
 * once.
 */
package app.download;

import android.app.Activity;

import com.quaralio.R;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.emulator.callbacks.Function2;
import app.result.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
// Coroutine for showing invalid link toast
public final class InvalidLinkToast extends SuspendLambda implements Function2 {
    public final Activity activity;

    public InvalidLinkToast(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new InvalidLinkToast(activity, continuation);
    }

    /**
     * The scope is only cast, never used. invokeSuspend runs synchronously with Unit as its input,
     * and Unit is returned whatever the body did.
     */
    @Override
    public final Object applyPair(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        InvalidLinkToast toast = (InvalidLinkToast) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so no toast is shown in that case.
        kotlin.ResultKt.throwOnFailure(result);
        ResultKt.showToast(activity, R.string.error_download_link_invalid);
        return Unit.INSTANCE;
    }
}
