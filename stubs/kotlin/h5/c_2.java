package h5;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under R8's name: p(result)
 * is invokeSuspend. It extends the real ContinuationImpl.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements f5.c_2 {
    protected c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
