package B;

/**
 * Stand-in for R8's outlined helper class B.P (the Kotlin compiler's data-class hash step): called
 * members only.
 */
public final class P {
    private P() {
    }

    /** One step of a data class's hashCode: (hash + text.hashCode()) * factor. */
    public static int e(int hash, String text, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /** An outlined string template's end: appends value and suffix, returns the whole text. */
    public static String i(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** An outlined string template's start: a builder holding the five texts in order. */
    public static StringBuilder o(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
