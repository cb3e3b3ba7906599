package f5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * Stand-in for Kotlin's kotlin.coroutines.SafeContinuation under R8's name: b() is getOrThrow()
 * (the result, or COROUTINE_SUSPENDED until one comes) and m(value) resumes it. It hands on to the
 * real SafeContinuation.
 */
public final class j_2 implements c_2 {
    private final SafeContinuation<Object> delegate;

    public j_2(Continuation<Object> continuation) {
        this.delegate = new SafeContinuation<>(continuation);
    }

    /** getOrThrow() */
    public Object b() {
        return delegate.getOrThrow();
    }

    /** resumeWith(value) */
    public void m(Object value) {
        delegate.resumeWith(value);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
