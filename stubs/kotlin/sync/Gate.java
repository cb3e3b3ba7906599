package sync;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * kotlinx.coroutines' Mutex under a descriptive name, with the members the reorder drag calls:
 * isLocked, and release(owner), which is unlock(owner).
 */
public final class Gate {
    private final Mutex mutex = MutexKt.Mutex(false);

    public boolean isLocked() {
        return mutex.isLocked();
    }

    public void release(Object owner) {
        mutex.unlock(owner);
    }
}
