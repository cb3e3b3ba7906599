package h5;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under R8's name: p(result) is
 * invokeSuspend and b(completion, value) is create(value, completion). It extends the real
 * SuspendLambda, so kotlinx.coroutines starts and resumes it as its own.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements f5.c_2 {
    protected j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    public f5.c_2 b(f5.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) b((f5.c_2) f5.c_2.wrap(completion), value);
    }
}
