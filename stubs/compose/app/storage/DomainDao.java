package app.storage;

import java.util.List;

/**
 * Compose's PointerInputEvent (what the platform hands the pointer input processor) under the name
 * app/call CallState gives it: its pointers, each with its id, time, position (a packed Offset),
 * whether it is down and its PointerType's ordinal.
 */
public class DomainDao {
    public final List<Pointer> pointers;

    public DomainDao(List<Pointer> pointers) {
        this.pointers = pointers;
    }

    /** PointerInputEventData */
    public static class Pointer {
        public final long id, uptimeMillis, position;
        public final boolean down;
        public final int type;

        public Pointer(long id, long uptimeMillis, long position, boolean down, int type) {
            this.id = id;
            this.uptimeMillis = uptimeMillis;
            this.position = position;
            this.down = down;
            this.type = type;
        }
    }
}
