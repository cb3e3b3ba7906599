package app.format;

import java.util.Locale;

/** Kotlin's String.format as okhttp calls it (its internal format, in Locale.US), under a descriptive name. */
public final class StringFormats {
    private StringFormats() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
