/*
 * Suspend block that runs startMessageStream in the holder's WebView only when
 * TypedHolder2.isUnsupportedWebView returns true. The script result goes to a JsResultHandler
 * built with the holder, the value 4 and the stored callback. When the check returns false, p
 * returns Unit without running any script.
 */
package app.flash;


import app.download.JsResultHandler;
import app.storage.TypedHolder2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartMessageStreamSuspend extends h5.j_2 implements Function2<Object, Object, Object> {
    public final TypedHolder2 holder;
    public final Function0 callback;

    public StartMessageStreamSuspend(TypedHolder2 receiver, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.holder = receiver;
        this.callback = callback;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new StartMessageStreamSuspend(this.holder, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // invoke builds a copy through b, runs its p immediately with Unit, and returns Unit
        // without suspending.
        StartMessageStreamSuspend lambda = (StartMessageStreamSuspend) b((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        TypedHolder2 holder = this.holder;
        // The script runs only if this returns true. False exits early with Unit.
        boolean unsupported = TypedHolder2.isUnsupportedWebView(holder);
        Unit unit = Unit.INSTANCE;
        if (!unsupported) {
            return unit;
        }
        // Unlike the blocks that pass null, this one supplies a result callback, so the
        // JsResultHandler receives the script's result along with the stored Function0.
        holder.webView.evaluateJavascript("javascript:startMessageStream()", new JsResultHandler(holder, 4, this.callback));
        return unit;
    }
}
