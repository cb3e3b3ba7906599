package b7;

/**
 * Stand-in for the reorderable list library's drag handle under its R8 name: the factory that
 * Modifier.composed keeps for draggableHandle, with the list's state, whether the handle is enabled
 * and its start, drag and stop callbacks. Run, it gives the modifier with the handle recorded; the
 * stand-in does no gestures, so the callbacks are not called from it.
 */
public final class k_2 implements p5.f_2 {
    public final Object state;
    public final boolean enabled;
    public final p5.a_2 onDragStopped;
    public final p5.e_2 onDrag;
    public final p5.c_2 onDragStarted;
    public final int kind;

    public k_2(Object state, boolean enabled, p5.a_2 onDragStopped, p5.e_2 onDrag, p5.c_2 onDragStarted, int kind) {
        this.state = state;
        this.enabled = enabled;
        this.onDragStopped = onDragStopped;
        this.onDrag = onDrag;
        this.onDragStarted = onDragStarted;
        this.kind = kind;
    }

    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        return androidx.compose.ui.node.ModifierNodeElement.chain((androidx.compose.ui.Modifier) modifier, "draggableHandle",
                state, enabled);
    }
}
