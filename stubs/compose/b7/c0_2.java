package b7;

/**
 * Stand-in for the reorderable list library's ReorderableScope (what a ReorderableColumn's or
 * ReorderableRow's item content gets) under its R8 name: the list's state (a), the item's index (c)
 * and the list's orientation (app.lazylist.DragSettle is the files' other name of it).
 */
public class c0_2 {
    public final a0_2 a;
    public final int c;
    public final androidx.compose.foundation.gestures.Orientation orientation;

    public c0_2(a0_2 state, int index) {
        this(state, index, androidx.compose.foundation.gestures.Orientation.Vertical);
    }

    public c0_2(a0_2 state, int index, androidx.compose.foundation.gestures.Orientation orientation) {
        this.a = state;
        this.c = index;
        this.orientation = orientation;
    }
}
