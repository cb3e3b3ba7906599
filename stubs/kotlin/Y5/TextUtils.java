package Y5;

/** A descriptive name of R8's outlined string template with three parts: concat3 joins them. */
public final class TextUtils {
    private TextUtils() {
    }

    public static String concat3(Object first, Object second, Object third) {
        return text.StringBuilderExt.concat(first, second, third);
    }
}
