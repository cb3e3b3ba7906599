package app.unit;

/** Compose's TextUnit boxed, under the descriptive name app/ui's font-size state holds: packed as i6.d_2 packs it (the value's float bits in the low 32 bits), floatValue reads the value back. */
public final class TextUnit {
    public final long packed;

    public TextUnit(long packed) {
        this.packed = packed;
    }

    public static float floatValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
