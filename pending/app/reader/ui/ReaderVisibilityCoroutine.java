/*
 * Runs as a coroutine body that copies whether a history entry is active into a shared state
 * holder. h makes a fresh instance through b and drives it once through p, which writes the
 * Boolean result into visibleState.
 */
package app.reader.ui;

import app.browser.callbacks.HistoryEntry;

public final class ReaderVisibilityCoroutine extends h5.j_2 implements p5.e_2 {

    public final HistoryEntry historyEntry;

    public final U.W_2 visibleState;

    public ReaderVisibilityCoroutine(HistoryEntry historyEntry, U.W_2 visibleState, f5.c_2 continuation) {
        super(2, continuation);
        this.historyEntry = historyEntry;
        this.visibleState = visibleState;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object o) {
        // Each launch gets its own instance, carrying the same entry and state but bound to the
        // given continuation.
        return new ReaderVisibilityCoroutine(this.historyEntry, this.visibleState, continuation);
    }

    @Override
    public final Object h(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        ReaderVisibilityCoroutine coroutine = (ReaderVisibilityCoroutine) b((f5.c_2) o1, scope);
        kotlin.Unit unit = a5.y_2.a;
        // The body runs once, straight away, with Unit as its resume value.
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result rethrows here, before visibleState is written.
        kotlin.ResultKt.throwOnFailure(o);
        HistoryEntry historyEntry = this.historyEntry;
        // A null historyEntry counts as inactive, so the state becomes FALSE instead of failing.
        boolean active = historyEntry != null && historyEntry.isActive();
        int index = SearchEngineUtils.defaultIndex;
        Boolean value = active;
        this.visibleState.setValue(value);
        return a5.y_2.a;
    }
}
