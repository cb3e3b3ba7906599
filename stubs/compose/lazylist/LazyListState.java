package lazylist;

import java.util.ArrayList;

/**
 * The reorderable list library's ReorderableLazyCollectionState (its list state;
 * reorder.ReorderableListState is the library's name for it) under the descriptive name
 * app/reader/ui MultiLambda.2's drag step uses: draggingKey (I_2) the dragged item's key, offsetBox
 * its dragged distance (a boxed Offset), layoutInfo the list's layout (LayoutInfo), anchorIndex the
 * scroll threshold padding, threshold the scroll threshold, scroller, gate (held while items
 * move), scope, pivot the point of the dragged item that is kept in view. Nothing is laid out, so no
 * item is visible and findChild finds none; the stand-in does no gestures.
 */
public class LazyListState extends app.lazylist.I_2 {
    public final U.d0_2<Object> offsetBox = U.d_2.N(new app.reader.ui.Offset(0L), U.P.m);
    public final LayoutInfo layoutInfo;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final U.Q0_2<?> onMoveState;
    public final float threshold;
    public final app.lazylist.SizeSpec anchorIndex;
    public final ScrollController scroller;
    public final a1.k_2 layoutDirection;
    public final kotlinx.coroutines.sync.Mutex gate = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public long pivot;
    private long draggingOffset;

    public LazyListState(LayoutInfo layoutInfo, kotlinx.coroutines.CoroutineScope scope, U.Q0_2<?> onMoveState,
                         float threshold, app.lazylist.SizeSpec padding, ScrollController scroller, a1.k_2 layoutDirection) {
        this.layoutInfo = layoutInfo;
        this.scope = scope;
        this.onMoveState = onMoveState;
        this.threshold = threshold;
        this.anchorIndex = padding;
        this.scroller = scroller;
        this.layoutDirection = layoutDirection;
    }

    public androidx.compose.foundation.gestures.Orientation orientation() {
        return layoutInfo.viewport().orientation();
    }

    public androidx.compose.foundation.gestures.Orientation getOrientation() {
        return orientation();
    }

    /** The dragged item among the visible ones, or null. */
    public app.lazylist.LayoutChild findChild() {
        Object key = draggingKey.getValue();
        for (Object item : layoutInfo.viewport().children()) {
            if (java.util.Objects.equals(((app.lazylist.LayoutChild) item).getKey(), key)) return (app.lazylist.LayoutChild) item;
        }
        return null;
    }

    /** The dragged distance so far (packed Offset). */
    public long currentPosition() {
        return ((m0.c_2) offsetBox.getValue()).packedValue;
    }

    /** The dragged item's offset for a dragged distance: nothing else moves it, so the distance itself. */
    public long resolvePosition(long position) {
        return position;
    }

    public void applyOffset(long offset) {
        draggingOffset = offset;
    }

    public long getDraggingOffset() {
        return draggingOffset;
    }

    /** The first item that filter accepts whose bounds hold the centre of rect, or null. */
    public app.lazylist.LayoutChild findChildIn(androidx.compose.ui.geometry.Rect rect, ArrayList items, ScrollDirection direction, Object filter) {
        float x = (rect.getLeft() + rect.getRight()) / 2f;
        float y = (rect.getTop() + rect.getBottom()) / 2f;
        for (Object item : items) {
            app.lazylist.LayoutChild child = (app.lazylist.LayoutChild) item;
            long offset = child.getOffset();
            long size = child.getSize();
            float left = (int) (offset >> 32), top = (int) offset;
            boolean inside = x >= left && x < left + (int) (size >> 32) && y >= top && y < top + (int) size;
            if (inside && Boolean.TRUE.equals(U.Lambdas.invoke(filter, child))) return child;
        }
        return null;
    }

    /** Hands from and to to the onMove callback (a suspend function of the two items). */
    @SuppressWarnings("unchecked")
    public Object move(app.lazylist.LayoutChild from, app.lazylist.LayoutChild to, kotlin.coroutines.Continuation<?> continuation) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) onMoveState.getValue()).invoke(from, to, continuation);
    }
}
