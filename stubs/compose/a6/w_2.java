package a6;

/** Stand-in for Compose's BorderKt (Modifier.border) under the R8 name a6.w_2, recorded only; a packs an Offset. */
public class w_2 {
    protected w_2() {
    }

    /** border(width, color, shape) */
    public static g0.o_2 f(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "border", width, color, shape);
    }

    /** Offset(x, y) packed in a long */
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
