/*
 * Suspend block that serializes a patch id, content hash and persistsForRefresh flag into a JSON
 * object, then passes it to the page function showAiCssPatchCard in the holder's WebView. b copies
 * the captured values onto a new completion, and invoke runs that copy at once with Unit. Any
 * throwable from p leaves unchanged through sneakyThrow.
 */
package app.flash;


import app.storage.TypedHolder2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class ShowCssPatchSuspend extends h5.j_2 implements Function2<Object, Object, Object> {
    public final String patchId;
    public final String contentHash;
    public final boolean persistsForRefresh;
    public final TypedHolder2 callback;

    public ShowCssPatchSuspend(String patchId, String contentHash2, boolean persistsForRefresh2, TypedHolder2 callback, Continuation continuation) {
        super(2, continuation);
        this.patchId = patchId;
        this.contentHash = contentHash2;
        this.persistsForRefresh = persistsForRefresh2;
        this.callback = callback;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new ShowCssPatchSuspend(this.patchId, this.contentHash, this.persistsForRefresh, this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // A fresh copy runs p, so this instance keeps no state between invocations.
        ShowCssPatchSuspend lambda = (ShowCssPatchSuspend) b((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            // The JSON text is inserted unquoted, so the page receives an object literal. For
            // example, p1, h1 and false give
            // showAiCssPatchCard({"patchId":"p1","contentHash":"h1","persistsForRefresh":false}).
            String serialized = new JSONObject().put("patchId", this.patchId).put("contentHash", this.contentHash).put("persistsForRefresh", this.persistsForRefresh).toString();
            q5.j_2.e("toString(...)", serialized);
            this.callback.webView.evaluateJavascript("javascript:showAiCssPatchCard(" + serialized + ")", null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, not wrapped, including a failure raised by
            // throwOnFailure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is what leaves. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
