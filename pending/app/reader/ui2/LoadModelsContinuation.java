/*
 * Stores the resumed value, sets label's sign bit and re-enters AppUtils.fetchModelsAsync with
 * null arguments and itself; COROUTINE_SUSPENDED is passed back unchanged, and anything else is
 * wrapped in a5.l.
 */
package app.reader.ui2;

import app.embed.AppUtils;

public final class LoadModelsContinuation extends h5.c_2 {
    public Object result;
    public int label;

    public LoadModelsContinuation(f5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchModelsAsync = AppUtils.fetchModelsAsync(null, null, null, null, this);
        return fetchModelsAsync == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchModelsAsync : new a5.l(fetchModelsAsync);
    }
}
