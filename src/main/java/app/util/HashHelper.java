package app.util;

/**
 * The data-class hash step the decompiled equals/hashCode pairs call: adds a string's hash to the
 * running value and multiplies by the factor.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int acc, String value, int factor) {
        return (acc + value.hashCode()) * factor;
    }
}
