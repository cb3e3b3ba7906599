package app.util2;

/** Compose's Offset(x, y) under the R8 name app.util2.w_2: both floats' raw bits packed in one long, x high. */
public final class w_2 {
    private w_2() {
    }

    public static long a(float x, float y) {
        return TypefaceLoader.packFloats(x, y);
    }
}
