package androidx.compose.foundation.layout;

/** Stand-in for Compose's FillElement (fillMaxWidth/Height/Size): recorded, not laid out. */
public final class FillElement extends androidx.compose.ui.node.ModifierNodeElement {
    public FillElement(String direction, float fraction) {
        super("fill" + direction, fraction);
    }
}
