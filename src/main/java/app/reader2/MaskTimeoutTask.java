/*
 * Timeout side of a page transition. When invoked, it finishes the transition only if no other
 * path has set maskApplied and the controller is still on the same transition generation.
 * ReaderQueryTask in mode 1 runs the same guarded finish. When both are given the same flag,
 * whichever runs first sets it and the other does nothing.
 */
package app.reader2;

import kotlin.Unit;
import app.emulator.callbacks.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;

public final class MaskTimeoutTask implements Function0 {

    public final BooleanRef maskApplied;
    public final int generation;
    public final EpubReaderController controller;
    public final ReaderQueryTask fallbackTask;
    public final int navigationIndex, pageIndex;
    public final String traceId;

    public MaskTimeoutTask(BooleanRef maskApplied, int generation, EpubReaderController controller, ReaderQueryTask fallbackTask, int navigationIndex, int pageIndex, String traceId) {
        this.maskApplied = maskApplied;
        this.generation = generation;
        this.controller = controller;
        this.fallbackTask = fallbackTask;
        this.navigationIndex = navigationIndex;
        this.pageIndex = pageIndex;
        this.traceId = traceId;
    }

    @Override
    public final Object invoke() {
        BooleanRef maskApplied = this.maskApplied;
        EpubReaderController controller = this.controller;
        Intrinsics.checkNotNullParameter("this$0", controller);
        ReaderQueryTask fallbackTask = this.fallbackTask;
        String traceId = this.traceId;
        Intrinsics.checkNotNullParameter("$traceId", traceId);
        // A mismatched generation means a newer transition has started since this task was made,
        // so this stale timeout must leave the controller alone.
        if (!maskApplied.element && this.generation == controller.transitionGeneration) {
            maskApplied.element = true;
            // Cancels the pending fallback so it cannot reach finishTransition a second time. This
            // path passes true as the last argument, while the fallback in ReaderQueryTask passes
            // false.
            controller.removeCallbacks(fallbackTask);
            EpubReaderController.finishTransition(this.generation, controller, this.navigationIndex, this.pageIndex, traceId, true);
        }
        return Unit.INSTANCE;
    }
}
