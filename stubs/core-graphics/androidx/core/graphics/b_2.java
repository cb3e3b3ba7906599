package androidx.core.graphics;

import android.graphics.Paint;

/** Stand-in for AndroidX's PaintCompat.hasGlyph under R8's name b_2: a(paint, text) hands on to the served PaintCompat. */
public final class b_2 {
    private b_2() {
    }

    public static boolean a(Paint paint, String text) {
        return PaintCompat.hasGlyph(paint, text);
    }
}
