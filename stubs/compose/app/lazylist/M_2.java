package app.lazylist;

/**
 * Stand-in for the reorderable list library's ReorderableLazyGridState under its R8 name: the
 * state of a reorderable lazy grid, with the callback that a drag hands the moved item's old and
 * new position. The stand-in does no gestures, so nothing drags.
 */
public final class M_2 extends I_2 {
    public final Object onMove;

    public M_2(Object onMove) {
        this.onMove = onMove;
    }
}
