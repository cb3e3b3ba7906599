/*
 * Coroutine body that posts an ActionRunnable(2, viewState) to the View held in viewState when
 * requestCount is above zero. h makes a fresh instance bound to the given continuation through b
 * and runs its p with Unit. p completes without suspending and returns Unit.
 */
package app.reader.ui;

import android.view.View;

import app.browser.callbacks.ActionRunnable;

public final class ScrollToTopEffect extends h5.j_2 implements p5.e_2 {
    public final int requestCount;
    public final U.W_2 viewState;

    public ScrollToTopEffect(int requestCount, U.W_2 viewState, f5.c_2 continuation) {
        super(2, continuation);
        this.requestCount = requestCount;
        this.viewState = viewState;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object value) {
        return new ScrollToTopEffect(this.requestCount, this.viewState, continuation);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        // Each h call works on a new instance carrying the same requestCount and viewState.
        ScrollToTopEffect scrollToTopEffect = (ScrollToTopEffect) b((f5.c_2) p2, coroutineScope);
        kotlin.Unit unit = a5.y_2.a;
        scrollToTopEffect.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.Unit unit = a5.y_2.a;
        // A count of zero or less skips everything. The view is read when p runs, and a null view
        // skips the post, which otherwise queues the runnable on that view's thread.
        if (this.requestCount > 0) {
            int flags = OmniboxUiKt.flags;
            U.Q0_2 state = this.viewState;
            View view = (ViewGroupLike) state.getValue();
            if (view != null) {
                view.post(new ActionRunnable(2, state));
            }
        }
        return unit;
    }
}
