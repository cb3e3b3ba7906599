package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

/** A descriptive name of Kotlin's kotlin.coroutines.EmptyCoroutineContext: INSTANCE is the real one. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
