package app.flash;


import app.storage.TypedHolder2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that calls receiveMessageFromAndroid in the holder's WebView, with an empty first
 * argument and both flags true. It carries no data besides the TypedHolder2.
 */
public final class ReceiveMessageSuspend extends h5.j_2 implements Function2<Object, Object, Object> {
    public final TypedHolder2 message;

    public ReceiveMessageSuspend(TypedHolder2 message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new ReceiveMessageSuspend(this.message, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // invoke builds a copy through b with the given continuation, runs its p immediately with
        // Unit, and returns Unit without suspending.
        ReceiveMessageSuspend lambda = (ReceiveMessageSuspend) b((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any script runs.
        kotlin.ResultKt.throwOnFailure(result);
        // The script is a fixed string with nothing interpolated. The null callback drops whatever
        // the page returns.
        this.message.webView.evaluateJavascript("javascript:receiveMessageFromAndroid('', true, true)", null);
        return Unit.INSTANCE;
    }
}
