/*
 * Holds resume state for HomeRepository.fetchIconBytes. On resume it stores the result, sets the
 * sign bit of state and calls fetchIconBytes again, passing itself as the continuation.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
// Continuation state for HomeRepository.fetchIconBytes
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final HomeRepository owner;

    public ResultContinuation(HomeRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.fetchIconBytes(null, 0, this);
    }
}
