package app.pointer;

/** Compose's PointerEvent functions on a change (changedToDown, positionChange) under the descriptive name app/call CallState calls them by. */
public final class Transactions {
    private Transactions() {
    }

    public static boolean changedToDown(Transaction change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }

    /** The move since the previous event as a packed Offset; 0 (Offset.Zero) for a consumed change unless ignoreConsumed. */
    public static long positionChange(Transaction change, boolean ignoreConsumed) {
        if (change.isConsumed() && !ignoreConsumed) return 0L;
        float x = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float y = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
