package app.runtime;

/**
 * Compose runtime's main thread id (what its SnapshotThreadLocal compares the current thread with)
 * under the descriptive name the files use: id is the id of the main looper's thread.
 */
public final class MainThread {
    public static final long id = android.os.Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
