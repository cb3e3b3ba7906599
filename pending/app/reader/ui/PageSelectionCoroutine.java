/*
 * Coroutine body that checks whether the selected page is still on screen and, if it is not,
 * launches RefreshCountJob. It reads the page index of each visible item from the scroll
 * controller's current layout info, then looks for the selected page value among those indexes.
 * The work runs once and returns without suspending.
 */
package app.reader.ui;

import kotlin.collections.CollectionsKt;
import app.compose.runtime.FlowBox;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import app.emulator.callbacks.Function2;
import app.font.ItemState;
import app.font.ScrollController;
import java.util.ArrayList;
import java.util.Iterator;

public final class PageSelectionCoroutine extends SuspendLambda implements Function2 {
    public final ScrollController pageHolder;
    public final FlowBox selectedPage;
    public final ContextScope scope;

    public PageSelectionCoroutine(ScrollController scrollController, FlowBox flowBox, ContextScope launchScope, Continuation continuation) {
        super(2, continuation);
        this.pageHolder = scrollController;
        this.selectedPage = flowBox;
        this.scope = launchScope;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Each start gets a fresh instance bound to the new continuation, carrying over the same
        // controller, selected-page holder and scope.
        return new PageSelectionCoroutine(this.pageHolder, this.selectedPage, this.scope, continuation);
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object scopeArg, Object continuationArg) {
        return ((PageSelectionCoroutine) create((Continuation) continuationArg, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ScrollController scrollController = this.pageHolder;
        Iterable visibleItems = (Iterable) scrollController.layoutInfo().visibleItems;
        // The list is presized from the visible items, defaulting to 10 when their size is not
        // known.
        ArrayList pageIndexes = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
        Iterator it = visibleItems.iterator();
        while (it.hasNext()) {
            pageIndexes.add(Integer.valueOf(((ItemState) it.next()).pageIndex));
        }
        FlowBox flowBox = this.selectedPage;
        // Bring the selected page back when it is no longer among the visible items
        if (!pageIndexes.contains(flowBox.getValue())) {
            // When no item is visible the list is empty, so the job is always launched; it runs in
            // the stored scope, not inside this coroutine.
            BuildersKt.launch(this.scope, null, 0, new RefreshCountJob(scrollController, flowBox, null), 3);
        }
        return Unit.INSTANCE;
    }
}
