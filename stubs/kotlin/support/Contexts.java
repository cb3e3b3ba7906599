package support;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.plus under a descriptive name: the two contexts joined, the second's elements winning. */
public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
