package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' dispatchers under a descriptive name: BACKGROUND is Dispatchers.IO. */
public final class Dispatch {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private Dispatch() {
    }
}
