package app.ui.compose;

/**
 * Stand-in for Compose material's AnchoredDraggableState (the drag state inside DrawerState) under
 * the name app/ui/compose's drawer files give it: offset is the drag offset, a float state that is
 * NaN until a drag moves it; offsetFor gives the offset a delta leads to, and drag runs a drag
 * block (as with MutatorLock, the stand-in runs no competing drags, so the priority is unused). No
 * layout measures the drawer, so no anchors bound the offset, and the drawer's thresholds,
 * animation spec and confirmation are kept unused.
 */
public final class DrawerState {
    public final U.a0_2 offset = new U.a0_2(Float.NaN);
    public final Anchors anchors = new Anchors();

    /** DraggableAnchors: none, as no layout measures the drawer. */
    public static final class Anchors {
        public boolean hasAnchorFor(Object value) {
            return false;
        }
    }

    public DrawerState(DrawerValue initialValue, Object positionalThreshold, Object velocityThreshold,
            compose.animation.AnimationSpecData animationSpec, Object confirmValueChange) {
    }

    /** newOffsetForDelta: the offset (0 while unset) moved by delta */
    public float offsetFor(float delta) {
        float current = offset.getFloatValue();
        return (Float.isNaN(current) ? 0f : current) + delta;
    }

    /** anchoredDrag: runs block, a suspend function of this state */
    public Object drag(app.mutation.DragPriority priority, p5.e_2 block, kotlin.coroutines.Continuation continuation) {
        return block.h(this, continuation);
    }
}
