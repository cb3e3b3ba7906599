package app.text;

/**
 * A descriptive name of the float check that Kotlin's String.toFloatOrNull() makes before parsing
 * (kotlin.text's ScreenFloatValueRegEx), handing on to toFloatOrNull.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Whether text is a float as Kotlin's toFloatOrNull reads one. */
    public static boolean isFloat(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text) != null;
    }
}
