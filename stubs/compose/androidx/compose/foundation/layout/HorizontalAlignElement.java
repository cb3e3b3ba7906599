package androidx.compose.foundation.layout;

/** Stand-in for Compose's HorizontalAlignElement (Modifier.align in a column): recorded, not laid out. */
public final class HorizontalAlignElement extends androidx.compose.ui.node.ModifierNodeElement {
    public HorizontalAlignElement(Object alignment) {
        super("align", alignment);
    }
}
