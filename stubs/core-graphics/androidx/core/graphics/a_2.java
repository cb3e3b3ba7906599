package androidx.core.graphics;

/** Stand-in for AndroidX's ColorUtils.compositeColors under R8's name a_2: b(foreground, background) hands on to the served ColorUtils. */
public final class a_2 {
    private a_2() {
    }

    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
