package h5;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under R8's name, as the files
 * write it: the body is p(result) or invokeSuspend(result), and a fresh instance comes from
 * b(completion, value) or create(completion, value), the completion first (the real create takes
 * the value first; that one hands on to these). It extends the real SuspendLambda, so
 * kotlinx.coroutines starts and resumes it as its own. app.coroutines.SuspendLambda and
 * app.coroutines.SuspendBlock are the same class.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements f5.c_2 {
    protected j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend(result) */
    public Object p(Object result) throws Throwable {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }

    /** create(value, completion), the completion first */
    public f5.c_2 b(f5.c_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** create(value, completion), the completion first */
    public Continuation b(Continuation<?> completion, Object value) {
        return b((f5.c_2) f5.c_2.wrap(completion), value);
    }

    /** create(value, completion), the completion first */
    public Continuation create(Continuation<?> completion, Object value) {
        return b(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return p(result);
        } catch (Throwable thrown) {
            throw c_2.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** create(value, completion) in the real order; Kotlin files that extend this class override it */
    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
