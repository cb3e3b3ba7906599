package P2;

/**
 * Stand-in for accompanist's drawable painter helpers under their R8 name: a is
 * rememberDrawablePainter, a painter of the drawable (app/reader/ui ReaderSectionContent2's share
 * targets' icons).
 */
public final class d_2 {
    private d_2() {
    }

    public static s0.c_2 a(android.graphics.drawable.Drawable drawable, androidx.compose.runtime.Composer composer) {
        return new painters.DrawablePainter(drawable);
    }
}
