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

    // The files call the same hash step under these names too (R8 outlined it into several
    // classes, which the files import under other package names).

    public static int mix(int acc, String value, int factor) {
        return combine(acc, value, factor);
    }

    public static int mixHash(int acc, String value, int factor) {
        return combine(acc, value, factor);
    }

    public static int mixString(int acc, String value, int factor) {
        return combine(acc, value, factor);
    }

    public static int combineString(int acc, String value, int factor) {
        return combine(acc, value, factor);
    }

    public static int hashCombine(int acc, String value, int factor) {
        return combine(acc, value, factor);
    }

    public static int addStringHash(int acc, String value, int factor) {
        return combine(acc, value, factor);
    }

    /** appendInt under R8's name. */
    public static String i(int value, String suffix, StringBuilder sb) {
        return appendInt(value, suffix, sb);
    }

    // R8's outlined string templates that the files reach through the same names:

    /** first + second + third */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** first + second + third + fourth + fifth */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** prefix + value + suffix */
    public static String replaceBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** firstLabel + first + secondLabel + second */
    public static String formatRange(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** A builder holding firstLabel, first, secondLabel, second and thirdLabel, for the caller to finish. */
    public static StringBuilder startRangeMessage(String firstLabel, int first, String secondLabel, int second,
            String thirdLabel) {
        return new StringBuilder(firstLabel).append(first).append(secondLabel).append(second).append(thirdLabel);
    }

    /** The builder's text followed by value and the closing character. */
    public static String appendQuotedValue(StringBuilder sb, String value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** A builder holding the parts in order, for the caller to finish. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
