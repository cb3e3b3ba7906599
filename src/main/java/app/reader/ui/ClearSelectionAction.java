/*
 * Clears a selected bookmark when it should no longer be shown, as a suspend block run in a
 * coroutine scope. It reads a tab-state delegate and a selected-item delegate. Outside the
 * Bookmarks tab the selection is always cleared. On that tab the selection is kept only if a
 * bookmark with the same id is still in the captured list.
 */
package app.reader.ui;

import app.emulator.callbacks.Function2;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class ClearSelectionAction extends SuspendLambda implements Function2 {
    public final List $items;
    public final U.W_2 $tabState$delegate;
    public final U.W_2 $selectedItem$delegate;

    public ClearSelectionAction(List items, U.W_2 tabState, U.W_2 selectedItem, Continuation continuation) {
        super(2, continuation);
        this.$items = items;
        this.$tabState$delegate = tabState;
        this.$selectedItem$delegate = selectedItem;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        U.W_2 tabState = this.$tabState$delegate;
        U.W_2 selectedItem = this.$selectedItem$delegate;
        return new ClearSelectionAction($items, tabState, selectedItem, continuation);
    }

    @Override
    public final Object applyPair(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        // Each call builds a fresh instance with the given continuation, so the captured delegates
        // are shared but no state machine is reused. invokeSuspend has no suspension point and
        // finishes within this call.
        ClearSelectionAction action = (ClearSelectionAction) create((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before either delegate is read.
        kotlin.ResultKt.throwOnFailure(result);
        List colorThemes = ReaderSettingsPanel.colorThemes;
        LoadRequest value = (LoadRequest) $tabState$delegate.getValue();
        LoadRequest bookmarksTab = LoadRequest.Bookmarks;
        U.W_2 selectedItem = this.$selectedItem$delegate;
        if (value != bookmarksTab) {
            selectedItem.setValue(null);
        } else {
            ReaderBookmarkItem localSelectedItem = (ReaderBookmarkItem) selectedItem.getValue();
            if (localSelectedItem != null) {
                List items = this.$items;
                search: {
                    // A list with no items skips the search and falls through to clearing the
                    // selection.
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                        } while (!Intrinsics.areEqual(((ReaderBookmarkItem) iterator.next()).id, localSelectedItem.id));
                        // the selected bookmark is still present
                        return Unit.INSTANCE;
                    }
                }
                selectedItem.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
