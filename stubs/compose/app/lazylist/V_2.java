package app.lazylist;

/**
 * Stand-in for the reorderable list library's isItemDragging calculation under its R8 name (the
 * block of a derived state): whether the item at index is the one that the ReorderableColumn's or
 * ReorderableRow's state (b7.a0_2) drags.
 */
public final class V_2 implements p5.a_2 {
    public final int index;
    public final int kind;
    public final b7.a0_2 state;

    public V_2(int index, int kind, b7.a0_2 state) {
        this.index = index;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object d() {
        Integer dragging = state.draggingIndex.getValue();
        return dragging != null && dragging == index;
    }
}
