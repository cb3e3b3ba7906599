/*
 * Coroutine body that shows a one-button dialog on an activity, with the download_got_page text
 * and an optional message. invoke builds a new instance through create and runs it at once; the
 * body never suspends and always ends with Unit.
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

public final class ShowGotPageDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String message;

    public ShowGotPageDialog(Activity activity, String message, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowGotPageDialog(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowGotPageDialog) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        // A finishing activity gets no dialog, so nothing is shown over a window that is being
        // torn down.
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        A0.b_2 builder = new A0.b_2(activity, R.style.TouchAreaDialog);
        k.d_2 dialogParams = (k.d_2) builder.j;
        dialogParams.d = dialogParams.a.getText(R.string.download_got_page);
        String message = this.message;
        // An empty message leaves f unset, so only the download_got_page text goes into the
        // dialog.
        if (message.length() > 0) {
            dialogParams.f = message;
        }
        // g receives the platform ok label and h gets null before e() builds the dialog and show()
        // displays it.
        dialogParams.g = dialogParams.a.getText(android.R.string.ok);
        dialogParams.h = null;
        builder.e().show();
        return Unit.INSTANCE;
    }
}
