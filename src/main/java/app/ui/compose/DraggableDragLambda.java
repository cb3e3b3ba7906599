package app.ui.compose;

import app.mutation.DragPriority;

/**
 * DraggableStateAdapter's drag: marks the adapter as dragging, runs the drag block with the
 * adapter's scope (its deltas go to dispatchDelta) and clears the mark when the block ends,
 * normally or not. The adapter's lock runs no competing drags, so the priority is kept unused.
 */
public final class DraggableDragLambda extends h5.j_2 implements p5.e_2 {
    public final DraggableStateAdapter adapter;
    public final DragPriority priority;
    public final p5.e_2 block;
    public int label;

    public DraggableDragLambda(DraggableStateAdapter adapter, DragPriority priority, p5.e_2 block, f5.c_2 completion) {
        super(2, completion);
        this.adapter = adapter;
        this.priority = priority;
        this.block = block;
    }

    @Override
    public final f5.c_2 b(f5.c_2 completion, Object value) {
        return new DraggableDragLambda(this.adapter, this.priority, this.block, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((DraggableDragLambda) b((f5.c_2) completion, scope)).invokeSuspend(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) throws Throwable {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (this.label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                this.adapter.isDragging.setValue(Boolean.TRUE);
                this.label = 1;
                if (this.block.h(this.adapter.scrollHandler, this) == suspended) {
                    return suspended;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
            }
            this.adapter.isDragging.setValue(Boolean.FALSE);
            return a5.y_2.a;
        } catch (Throwable thrown) {
            this.adapter.isDragging.setValue(Boolean.FALSE);
            throw thrown;
        }
    }
}
