package androidx.compose.ui.graphics;

/** Compose's ColorKt under its real name (as the files call it from Java): Color(argb), the same as n0.O.d. */
public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return n0.O.d(argb);
    }
}
