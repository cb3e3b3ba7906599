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

    public abstract Object p(Object result) throws Throwable;

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            return p(result);
        } catch (Throwable thrown) {
            throw c_2.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** Rethrows a throwable unchanged, checked ones included, as Kotlin does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
