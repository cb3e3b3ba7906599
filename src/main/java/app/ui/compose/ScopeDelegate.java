package app.ui.compose;

/**
 * The drag scope an adapter hands to a drag block: dragBy passes one delta on to the adapter that
 * made it (kind 1, DraggableStateAdapter's dispatchDelta); kind 0, the drawer's scope
 * (ScrollableStateAdapter's), moves the DrawerState's offset by the delta.
 */
public final class ScopeDelegate {
    public final int kind;
    public final Object owner;

    public ScopeDelegate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void dragBy(float delta) {
        switch (this.kind) {
            case 0: {
                DrawerState state = (DrawerState) this.owner;
                state.offset.setFloatValue(state.offsetFor(delta));
                return;
            }
            case 1:
                ((DraggableStateAdapter) this.owner).dispatchDelta(delta);
                return;
            default:
                throw new IllegalStateException("no drag scope of kind " + this.kind);
        }
    }
}
