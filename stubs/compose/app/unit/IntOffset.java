package app.unit;

/** Compose's IntOffset boxed, under the descriptive name app/ui's offset block returns: x in the high 32 bits of packed, y in the low. */
public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
