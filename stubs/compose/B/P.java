package B;

/**
 * Stand-in for R8's outlined helper class B.P (string-template steps of the Kotlin compiler's
 * output): called members only. Its data-class hash steps (e, i) are app.util.HashHelper's.
 */
public final class P {
    private P() {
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

    /** first + value + last */
    public static String h(int value, String first, String last) {
        return first + value + last;
    }

    /** first + value + last */
    public static String j(String first, String value, String last) {
        return first + value + last;
    }
}
