package app.util2;

/**
 * Stand-in for Compose foundation's Image(bitmap, modifier) under the R8 name app.util2.G_2.i: an
 * "image" node naming the bitmap's size (the stand-in draws nothing); j is geometry's Size(width,
 * height), packed as m0.f_2 reads it.
 */
public class G_2 {
    protected G_2() {
    }

    /** Size(width, height): width in the high 32 bits, height in the low. */
    public static long j(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Image(bitmap, contentDescription = null, modifier) */
    public static void i(n0.h_2 bitmap, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        composer.emitLeaf("image", "bitmap " + bitmap.a.getWidth() + "x" + bitmap.a.getHeight(),
                modifier == null ? g0.l.a : modifier);
    }
}
