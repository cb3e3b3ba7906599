/*
 * Fills a lazy column scope with one entry per list item. It builds a key from an ItemKeySelector
 * and the list, a content type from the list, and itemContent, a TocListLambda. It hands these to
 * the scope's n method together with the item count. itemContent receives the list, the enabled
 * flag, the reorderable state and both dialog item lambdas.
 */
package app.ui;

import app.common.ItemContentType;
import app.common.ItemKeySelector;

import java.util.List;

/**
 * Variant 0 fills a lazy column with table-of-contents rows. Variant 1 handles a link title. The
 * fields hold different things per variant. Variant 1 (its constructor and case) waits in
 * pending/app/ui/ListItemsLambda.2.java.
 */
public final class ListItemsLambda implements app.emulator.callbacks.Function1 {

    public final int variant;
    public final Object data;
    public final boolean enabled;
    public final Object onDrop;
    public final Object onAction;
    public final Object onConfirm;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Case 0 and default share one branch, so every variant runs this code and expects a
            // List in data.
            case 0:
            default: {
                C.j_2 lazyListScope = (C.j_2) obj;
                List items = (List) this.data;
                q5.Intrinsics.f("$items", items);
                app.lazylist.Q reorderableState = (app.lazylist.Q) this.onDrop;
                q5.Intrinsics.f("$reorderableState", reorderableState);
                DialogItemLambda actionLambda = (DialogItemLambda) this.onAction;
                DialogItemLambda confirmLambda = (DialogItemLambda) this.onConfirm;
                q5.Intrinsics.f("$this$LazyColumn", lazyListScope);
                ItemKeySelector keySelector = new ItemKeySelector(13);
                int size = items.size();
                B.D0_2 key = new B.D0_2(keySelector, 21, items);
                ItemContentType contentType = new ItemContentType(9, items);
                TocListLambda itemContent = new TocListLambda(items, this.enabled, reorderableState, actionLambda, confirmLambda);
                lazyListScope.n(size, key, contentType, new c0.b_2(-1091073711, itemContent, true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The constructor fixes variant 0. onDrop holds the reorderable state, and onAction and
     * onConfirm hold the two dialog item lambdas.
     */
    public ListItemsLambda(List list, boolean z, app.lazylist.Q reorderableState, DialogItemLambda onAction, DialogItemLambda onConfirm) {
        this.variant = 0;
        this.data = list;
        this.enabled = z;
        this.onDrop = reorderableState;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
    }
}
