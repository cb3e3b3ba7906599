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

    /** The data-class toString's last step: an int field, then the closing text. */
    public static String appendInt(int value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
