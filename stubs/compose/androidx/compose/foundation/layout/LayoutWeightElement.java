package androidx.compose.foundation.layout;

/** Stand-in for Compose's LayoutWeightElement (Modifier.weight in a row or column): recorded, not laid out. */
public final class LayoutWeightElement extends androidx.compose.ui.node.ModifierNodeElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
