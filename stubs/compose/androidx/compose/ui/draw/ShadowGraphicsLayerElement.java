package androidx.compose.ui.draw;

/** Stand-in for Compose's ShadowGraphicsLayerElement (Modifier.shadow): recorded, not drawn. */
public final class ShadowGraphicsLayerElement extends androidx.compose.ui.node.ModifierNodeElement {
    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        super("shadow", elevation, shape, clip);
    }
}
