package app.unit;

/** Compose's IntOffset boxed (a1.h_2) under the descriptive name app/ui's offset block returns; packed is its value (x in the high 32 bits, y in the low). */
public final class IntOffset extends a1.h_2 {
    public final long packed;

    public IntOffset(long packed) {
        super(packed);
        this.packed = packed;
    }
}
