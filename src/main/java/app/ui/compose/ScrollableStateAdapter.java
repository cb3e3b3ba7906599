/*
 * Lets a DrawerState act as a DragHandler: deltas move its offset, and drag runs the given block
 * inside the state's own drag.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.emulator.callbacks.Function2;
import app.gestures.DragHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.mutation.DragPriority;
import U.a0_2;

public final class ScrollableStateAdapter implements DragHandler {
    public final DrawerState state;
    public final ScopeDelegate scrollDelegate;

    public ScrollableStateAdapter(DrawerState state) {
        this.state = state;
        this.scrollDelegate = new ScopeDelegate(0, state);
    }

    @Override
    public final void dispatchDelta(float f) {
        DrawerState drawerState = this.state;
        // offsetFor turns the delta into the new absolute offset, which then replaces the stored
        // value outright.
        float newOffset = drawerState.offsetFor(f);
        a0_2 offset = drawerState.offset;
        if (!Float.isNaN(offset.getFloatValue())) {
            drawerState.offset.getFloatValue();
        }
        offset.setFloatValue(newOffset);
    }

    @Override
    public final Object drag(DragPriority priority, Function2 block, Continuation continuation) {
        // Wraps the caller's block together with this adapter and delegates to DrawerState.drag
        // with the same priority. A COROUTINE_SUSPENDED result is passed back, and anything else
        // becomes Unit.
        ScrollableStateAdapterLambda dragBlock = new ScrollableStateAdapterLambda(this, block, null);
        Object result = this.state.drag(priority, dragBlock, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
