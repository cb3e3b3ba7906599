/*
 * Suspend block that calls the page function showAiMissingKeyMessage in the holder's WebView, with
 * the escaped key as its single string argument. b builds a copy bound to a new completion, and
 * invoke runs that copy's p straight away and returns Unit.
 */
package app.flash;


import app.storage.TypedHolder2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMissingKeySuspend extends h5.j_2 implements Function2<Object, Object, Object> {
    public final TypedHolder2 callback;
    public final String key;

    public ShowMissingKeySuspend(TypedHolder2 callback, String key2, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.key = key2;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new ShowMissingKeySuspend(this.callback, this.key, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // The scope passed to b is unused, and p runs on the new copy rather than on this
        // instance.
        ShowMissingKeySuspend lambda = (ShowMissingKeySuspend) b((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any script runs.
        kotlin.ResultKt.throwOnFailure(result);
        TypedHolder2 holder = this.callback;
        // The escaped key sits between single quotes. With no result callback, nothing reports
        // what the page function returned.
        holder.webView.evaluateJavascript("javascript:showAiMissingKeyMessage('" + TypedHolder2.escapeJs(holder, this.key) + "')", null);
        return Unit.INSTANCE;
    }
}
