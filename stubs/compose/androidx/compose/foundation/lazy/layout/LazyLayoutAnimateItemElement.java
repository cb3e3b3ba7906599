package androidx.compose.foundation.lazy.layout;

/**
 * Stand-in for Compose's LazyLayoutAnimateItemElement, the element of a lazy list item's animateItem()
 * (its fade-in, placement and fade-out specs): recorded on the item's modifier, not played.
 */
public final class LazyLayoutAnimateItemElement extends androidx.compose.ui.node.ModifierNodeElement {
    public LazyLayoutAnimateItemElement(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        super("animateItem", fadeInSpec, placementSpec, fadeOutSpec);
    }
}
