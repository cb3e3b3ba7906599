package app.layout;

/** Stand-in for Compose's LayoutIdParentData under a descriptive name: the layout id (Modifier.layoutId) a child carries. */
public final class ComposeNodeImpl {
    public final Object layoutId;

    public ComposeNodeImpl(Object layoutId) {
        this.layoutId = layoutId;
    }
}
