package f5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Kotlin's kotlin.coroutines.Continuation under R8's name. It is a real Continuation;
 * a continuation that kotlinx.coroutines hands in is wrapped by wrap() so that the files' code,
 * which casts to this type, can take it.
 */
public interface c_2 extends Continuation<Object> {
    /** A Continuation of another kind is wrapped; other values pass unchanged. */
    static Object wrap(Object value) {
        if (value instanceof Continuation && !(value instanceof c_2)) {
            return new Wrapper((Continuation<Object>) value);
        }
        return value;
    }

    /** Hands resumption and context on to a Continuation made elsewhere. */
    final class Wrapper implements c_2 {
        private final Continuation<Object> delegate;

        Wrapper(Continuation<Object> delegate) {
            this.delegate = delegate;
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
}
