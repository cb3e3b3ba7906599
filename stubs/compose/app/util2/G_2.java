package app.util2;

/**
 * Stand-in for Compose foundation's Image(bitmap, modifier) under the R8 name app.util2.G_2.i (and
 * Image(painter, …) as h): an
 * "image" node naming the bitmap's size (the stand-in draws nothing); j is geometry's Size(width,
 * height), packed as m0.f_2 reads it. R8 also merged CoroutineContext.Element's default get (y),
 * minusKey (C) and plus (G) of a MotionDurationScale (g0.p_2) into this class: the only context
 * element that the files make is that one, so a context holds at most one element, under its Key.
 * B is the reorderable list library's ReorderableScope.draggableHandle, recorded only.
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

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, …): an "image" node naming the painter (nothing is drawn). */
    public static void h(s0.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment,
            Object contentScale, float alpha, androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.emitLeaf("image", contentDescription != null ? contentDescription : painter.getDescription(),
                modifier == null ? g0.l.a : modifier);
    }

    /** The empty context: minusKey of the element's own key gives it. */
    private static final f5.h_2 EMPTY = new f5.h_2() {
        @Override
        public Object C(Object initial, p5.e_2 operation) {
            return initial;
        }

        @Override
        public f5.f_2 p(f5.g_2 key) {
            return null;
        }

        @Override
        public f5.h_2 x(f5.g_2 key) {
            return this;
        }

        @Override
        public f5.h_2 y(f5.h_2 context) {
            return context;
        }
    };

    /** element.get(key): the element under its own key, else null */
    public static f5.f_2 y(g0.p_2 element, f5.g_2 key) {
        return key == g0.p_2.Key ? element : null;
    }

    /** element.minusKey(key): the empty context for its own key, else the element */
    public static f5.h_2 C(g0.p_2 element, f5.g_2 key) {
        return key == g0.p_2.Key ? EMPTY : element;
    }

    /** element.plus(context): the element of context replaces this one (the same key); an empty context leaves it */
    public static f5.h_2 G(g0.p_2 element, f5.h_2 context) {
        return context.p(g0.p_2.Key) != null ? context : element;
    }

    /** ReorderableScope.draggableHandle(modifier): recorded only (the stand-in does no gestures). */
    public static g0.o_2 B(b7.c0_2 scope, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "draggableHandle", scope.a);
    }
}
