package app.ui.compose;

/**
 * Stand-in for Compose material's drag block of AnchoredDraggableState's draggable state, under
 * the name app/ui/compose's ScrollableStateAdapter gives it: run by DrawerState.drag, it runs the
 * caller's drag block with the adapter's drag scope, whose deltas move the drawer's offset.
 */
public final class ScrollableStateAdapterLambda extends h5.j_2 implements p5.e_2 {
    public final ScrollableStateAdapter adapter;
    public final p5.e_2 block;
    public int label;

    public ScrollableStateAdapterLambda(ScrollableStateAdapter adapter, p5.e_2 block, f5.c_2 completion) {
        super(2, completion);
        this.adapter = adapter;
        this.block = block;
    }

    @Override
    public final f5.c_2 b(f5.c_2 completion, Object value) {
        return new ScrollableStateAdapterLambda(this.adapter, this.block, completion);
    }

    @Override
    public final Object h(Object state, Object completion) {
        return ((ScrollableStateAdapterLambda) b((f5.c_2) completion, state)).invokeSuspend(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) throws Throwable {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object suspended = this.block.h(this.adapter.scrollDelegate, this);
            if (suspended == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return suspended;
            }
        }
        return a5.y_2.a;
    }
}
