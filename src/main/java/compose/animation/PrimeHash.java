package compose.animation;

/**
 * The data-class hash steps for int, long and boolean fields that the decompiled hashCode methods call:
 * add the field's hash to the running value and multiply by the factor.
 */
public final class PrimeHash {
    private PrimeHash() {
    }

    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int combineInt(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    public static int mixInt(int value, int acc, int factor) {
        return combine(value, acc, factor);
    }

    /** The step for a long field, the running value first. */
    public static int mixLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** The step for a boolean field: acc plus the boolean's hash, times factor. */
    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** R8's ordinal of an enum that it turned into an int (1 + ordinal). */
    public static int toIndex(int value) {
        return value - 1;
    }
}
