/*
 * Suspend body that passes the string callback to the function stored in webHolder.third, if one
 * is set.
 */
package app.flash;

import app.storage.TypedHolder2;

public final class InvokeCallback extends h5.j_2 implements p5.e_2 {
    public final TypedHolder2 webHolder;
    public final String callback;

    public InvokeCallback(TypedHolder2 typedHolder2, String str, f5.c_2 continuation) {
        super(2, continuation);
        this.webHolder = typedHolder2;
        this.callback = str;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        // The scope argument is ignored; the copy keeps the same holder and string.
        return new InvokeCallback(this.webHolder, this.callback, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        InvokeCallback invokeCallback = (InvokeCallback) b((f5.c_2) obj2, scope);
        kotlin.Unit unit = a5.y_2.a;
        // p runs synchronously here and its result is discarded; h returns the same a5.y_2.a value
        // itself.
        invokeCallback.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        p5.c_2 function1 = (p5.c_2) webHolder.third;
        // When webHolder.third is null nothing happens and no error is raised.
        if (function1 != null) {
            function1.k(callback);
        }
        return a5.y_2.a;
    }
}
