package androidx.compose.ui.graphics;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stand-in for Compose's GraphicsLayerModifierKt under its R8 name, recorded only: a is
 * graphicsLayer(block), b graphicsLayer$default with the layer values R8 kept (scale, alpha,
 * translation …), the shape and the default mask.
 */
public final class a_2 {
    private a_2() {
    }

    /** graphicsLayer(block) */
    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, Object block) {
        return ModifierNodeElement.chain(modifier, "graphicsLayer", block);
    }

    /** graphicsLayer$default(…) */
    public static g0.o_2 b(androidx.compose.ui.Modifier modifier, float first, float second, float third, float fourth, Object shape, int mask) {
        return ModifierNodeElement.chain(modifier, "graphicsLayer", first, second, third, fourth, shape);
    }
}
