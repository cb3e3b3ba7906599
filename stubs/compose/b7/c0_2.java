package b7;

/**
 * Stand-in for the reorderable list library's ReorderableScope (what a ReorderableColumn's or
 * ReorderableRow's item content gets) under its R8 name: the list's state (a) and the item's index (c).
 */
public class c0_2 {
    public final a0_2 a;
    public final int c;

    public c0_2(a0_2 state, int index) {
        this.a = state;
        this.c = index;
    }
}
