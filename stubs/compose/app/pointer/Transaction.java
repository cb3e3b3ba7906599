package app.pointer;

/**
 * Compose's PointerInputChange (z0.p_2 in the Kotlin files) under the descriptive name app/call
 * CallState's pointer processing reads, with its fields as Java fields: positions are Offsets packed
 * in a long, type the PointerType's ordinal (Touch 1).
 */
public class Transaction {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    private boolean consumed;

    public Transaction(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
                       long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
