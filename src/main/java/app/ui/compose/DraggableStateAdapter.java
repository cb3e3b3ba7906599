/*
 * Adapts a DeltaListener to the DragHandler interface: each drag delta is boxed and handed to the
 * listener, and drag runs its block through a coroutine scope. The adapter also owns a dragging
 * flag that starts false, a ScopeDelegate built with 1 and itself, and a MutatorLock.
 */
package app.ui.compose;

import app.async.CoroutineBuilders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.foundation.DeltaListener;
import app.emulator.callbacks.Function2;
import app.gestures.DragHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.mutation.DragPriority;
import app.mutation.MutatorLock;
import app.runtime.ComposeCompositionKey;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;

public final class DraggableStateAdapter implements DragHandler {
    public final DeltaListener sliderState;
    public final FlowBox isDragging;
    public final ScopeDelegate scrollHandler;
    public final MutatorLock mutex;

    public DraggableStateAdapter(DeltaListener sliderState) {
        this.sliderState = sliderState;
        Boolean bool = Boolean.FALSE;
        U.P composeMutableStateImpl = ComposeCompositionKey.DEFAULT_POLICY;
        this.isDragging = FlowUtils.createState(bool, composeMutableStateImpl);
        this.scrollHandler = new ScopeDelegate(1, this);
        this.mutex = new MutatorLock();
    }

    @Override
    public final void dispatchDelta(float f) {
        Float valueOf = Float.valueOf(f);
        this.sliderState.onDelta(valueOf);
    }

    @Override
    public final Object drag(DragPriority priority, Function2 function2, Continuation continuation) {
        // runScope returns COROUTINE_SUSPENDED when the block suspends, and that marker must go
        // back to the caller unchanged. Any finished result is replaced by Unit.
        Object result = CoroutineBuilders.runScope(new DraggableDragLambda(this, priority, function2, null), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
