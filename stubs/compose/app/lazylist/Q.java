package app.lazylist;

/**
 * Stand-in for the reorderable-list state (rememberReorderableLazyListState) under the name the
 * files give it: the callback that a drag hands the moved row's old and new index, with the
 * dragged item's key of every reorderable collection state (I_2). The stand-in does no gestures,
 * so nothing drags.
 */
public final class Q extends I_2 implements ReorderableState {
    public final Object onMove;

    public Q(Object onMove) {
        this.onMove = onMove;
    }
}
