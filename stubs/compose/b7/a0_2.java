package b7;

/**
 * Stand-in for the reorderable list library's ReorderableListState (the state of a ReorderableColumn
 * or ReorderableRow) under its R8 name: draggingIndex is the index of the item being dragged (null
 * while none is), and i isAnyItemDragging, a state derived from it. The stand-in does no gestures,
 * so nothing drags.
 */
public final class a0_2 {
    public final U.d0_2<Integer> draggingIndex = U.d_2.N(null, U.P.m);
    public final U.Q0_2<Boolean> i = U.d_2.F((p5.a_2) () -> draggingIndex.getValue() != null);
}
