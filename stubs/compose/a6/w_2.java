package a6;

/**
 * Stand-in for Compose's BorderKt (Modifier.border) under the R8 name a6.w_2, recorded only; a packs
 * an Offset. R8 put the reorderable list library's ReorderableItem (b) under the same name.
 */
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

    /**
     * ReorderableItem(state, key, modifier, enabled, content): composes content in the row's scope
     * (b7.v_2, with the state and key), told whether the row is the one being dragged.
     */
    public static void b(app.lazylist.I_2 state, Object key, g0.o_2 modifier, boolean enabled, Object content,
            U.p_2 composer, int changed) {
        U.Lambdas.invoke(content, new b7.v_2(state, key), state.g(key).getValue(), composer, 0);
    }
}
