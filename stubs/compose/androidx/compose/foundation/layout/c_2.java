package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stand-in for Compose's SizeKt (size modifiers) under its R8 name: each adds a recorded element.
 * c is fillMaxSize().
 */
public final class c_2 {
    public static final FillElement c = new FillElement("MaxSize", 1.0F);

    private c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static g0.o_2 c(g0.o_2 modifier, float fraction) {
        return g0.l.then(modifier, new FillElement("MaxWidth", fraction));
    }

    /** height(height) */
    public static g0.o_2 d(g0.o_2 modifier, float height) {
        return ModifierNodeElement.chain(modifier, "height", height);
    }

    /** size(size) */
    public static g0.o_2 k(g0.o_2 modifier, float size) {
        return ModifierNodeElement.chain(modifier, "size", size);
    }

    /** size(width, height) */
    public static g0.o_2 l(g0.o_2 modifier, float width, float height) {
        return ModifierNodeElement.chain(modifier, "size", width, height);
    }

    /** width(width) */
    public static g0.o_2 n(g0.o_2 modifier, float width) {
        return ModifierNodeElement.chain(modifier, "width", width);
    }

    /** heightIn(min, max) with the defaults of mask */
    public static g0.o_2 f(g0.o_2 modifier, float min, float max, int mask) {
        return ModifierNodeElement.chain(modifier, "heightIn", min, max);
    }
}
