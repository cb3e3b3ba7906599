/*
 * Keeps the state of a suspended ExecutorHolder.runSuspended call: a saved list, the value it is
 * resumed with, and a state word.
 */
package app.flash;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PolicyCheckContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public final ExecutorHolder this$0;
    public int state;

    public PolicyCheckContinuation(ExecutorHolder executorHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = executorHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state, then calls runSuspended again with null for its first two
        // arguments and this object as its continuation.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runSuspended(null, null, this);
    }
}
