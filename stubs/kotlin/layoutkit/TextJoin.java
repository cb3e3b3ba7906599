package layoutkit;

/** R8's outlined string templates (Kotlin's "$a$b$c") under a descriptive name: each joins its parts in order. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String a, Object b, String c) {
        return a + b + c;
    }

    /** first + a + second + b */
    public static String joinInts(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    public static StringBuilder joinToBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
