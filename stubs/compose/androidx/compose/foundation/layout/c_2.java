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

    /** fillMaxHeight(fraction) */
    public static g0.o_2 b(g0.o_2 modifier, float fraction) {
        return g0.l.then(modifier, new FillElement("MaxHeight", fraction));
    }

    /** defaultMinSize(minWidth, minHeight) */
    public static g0.o_2 a(g0.o_2 modifier, float minWidth, float minHeight) {
        return ModifierNodeElement.chain(modifier, "defaultMinSize", minWidth, minHeight);
    }

    /** wrapContentHeight() */
    public static g0.o_2 q(g0.o_2 modifier) {
        return ModifierNodeElement.chain(modifier, "wrapContentHeight");
    }

    /** wrapContentSize() */
    public static g0.o_2 s(g0.o_2 modifier) {
        return ModifierNodeElement.chain(modifier, "wrapContentSize");
    }

    /** heightIn(min, max) */
    public static g0.o_2 e(g0.o_2 modifier, float min, float max) {
        return ModifierNodeElement.chain(modifier, "heightIn", min, max);
    }

    /** widthIn(min, max) with the defaults of mask */
    public static g0.o_2 p(g0.o_2 modifier, float min, float max, int mask) {
        return ModifierNodeElement.chain(modifier, "widthIn", min, max);
    }
}
