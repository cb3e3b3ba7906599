/*
 * Coroutine body that shows the error_download_link_invalid toast for the given activity and
 * finishes with Unit. invoke builds a fresh copy with create, which does not use its value
 * parameter, and runs it in the same call.
 */
package app.download;

import android.app.Activity;

import com.quaralio.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowInvalidLinkToast3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ShowInvalidLinkToast3(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowInvalidLinkToast3(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts require a CoroutineScope and a Continuation; other argument types throw.
        return ((ShowInvalidLinkToast3) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point. A failed result ends it with an exception here,
        // otherwise the toast appears exactly once.
        ResultKt.throwOnFailure(result);
        app.result.ResultKt.showToast(this.activity, R.string.error_download_link_invalid, null, false);
        return Unit.INSTANCE;
    }
}
