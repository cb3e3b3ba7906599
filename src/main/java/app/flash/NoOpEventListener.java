package app.flash;

import app.util2.ArchiveViewUtil;

/** No socket policy file on a port (nothing was read from it). */
public final class NoOpEventListener extends ArchiveViewUtil {
    public static final NoOpEventListener INSTANCE = new NoOpEventListener();

    private NoOpEventListener() {
    }
}
