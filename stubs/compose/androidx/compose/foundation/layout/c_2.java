/*
 * Builds size modifiers by appending one recorded element to the given modifier; the fill variants
 * record a FillElement, and nothing here constrains a layout.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stand-in for Compose's SizeKt (size modifiers) under its R8 name: each adds a recorded element.
 * c is fillMaxSize().
 */
public class c_2 {
    public static final FillElement c = new FillElement("MaxSize", 1.0F);

    protected c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static g0.o_2 c(androidx.compose.ui.Modifier modifier, float fraction) {
        return g0.l.then(modifier, new FillElement("MaxWidth", fraction));
    }

    /** height(height) */
    public static g0.o_2 d(androidx.compose.ui.Modifier modifier, float height) {
        return ModifierNodeElement.chain(modifier, "height", height);
    }

    /** size(size) */
    public static g0.o_2 k(androidx.compose.ui.Modifier modifier, float size) {
        return ModifierNodeElement.chain(modifier, "size", size);
    }

    /** size(width, height) */
    public static g0.o_2 l(androidx.compose.ui.Modifier modifier, float width, float height) {
        return ModifierNodeElement.chain(modifier, "size", width, height);
    }

    /** width(width) */
    public static g0.o_2 n(androidx.compose.ui.Modifier modifier, float width) {
        return ModifierNodeElement.chain(modifier, "width", width);
    }

    /** heightIn(min, max) with the defaults of mask */
    public static g0.o_2 f(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        // The mask is ignored here, so min and max are recorded as passed; in Compose, a masked
        // bound falls back to Dp.Unspecified. The same holds for widthIn's p.
        return ModifierNodeElement.chain(modifier, "heightIn", min, max);
    }

    /** fillMaxHeight(fraction) */
    public static g0.o_2 b(androidx.compose.ui.Modifier modifier, float fraction) {
        return g0.l.then(modifier, new FillElement("MaxHeight", fraction));
    }

    /** defaultMinSize(minWidth, minHeight) */
    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight) {
        return ModifierNodeElement.chain(modifier, "defaultMinSize", minWidth, minHeight);
    }

    /** wrapContentHeight() */
    public static g0.o_2 q(androidx.compose.ui.Modifier modifier) {
        return ModifierNodeElement.chain(modifier, "wrapContentHeight");
    }

    /** wrapContentSize() */
    public static g0.o_2 s(androidx.compose.ui.Modifier modifier) {
        return ModifierNodeElement.chain(modifier, "wrapContentSize");
    }

    /** heightIn(min, max) */
    public static g0.o_2 e(androidx.compose.ui.Modifier modifier, float min, float max) {
        return ModifierNodeElement.chain(modifier, "heightIn", min, max);
    }

    /** widthIn(min, max) */
    public static g0.o_2 o(androidx.compose.ui.Modifier modifier, float min, float max) {
        return ModifierNodeElement.chain(modifier, "widthIn", min, max);
    }

    /** widthIn(min, max) with the defaults of mask */
    public static g0.o_2 p(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return ModifierNodeElement.chain(modifier, "widthIn", min, max);
    }
}
