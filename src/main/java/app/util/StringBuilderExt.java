package app.util;

/**
 * The data-class toString tail the decompiled files call: appends the last value and the suffix,
 * and returns the built string.
 */
public final class StringBuilderExt {
    private StringBuilderExt() {
    }

    public static String appendValue(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
