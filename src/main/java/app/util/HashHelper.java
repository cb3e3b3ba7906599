package app.util;

/**
 * The data-class hash steps the decompiled hashCode methods call: adds a field's hash to the
 * running value and multiplies by the factor.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int acc, String value, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int combineLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }
}
