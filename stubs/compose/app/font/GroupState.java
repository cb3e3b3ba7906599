package app.font;

/**
 * Compose's LazyListLayoutInfo under the files' descriptive name: the visible items (ItemState), the
 * list's orientation and direction, the viewport's start offset and size (packed, width high) and the
 * spacing between items.
 */
public final class GroupState {
    public final Object visibleItems;
    public final androidx.compose.foundation.gestures.Orientation orientation;
    public final boolean reverseLayout;
    public final int viewportStartOffset;
    private final long viewportSize;
    public final int itemSpacing;

    public GroupState(java.util.List visibleItems, androidx.compose.foundation.gestures.Orientation orientation, boolean reverseLayout,
            int viewportStartOffset, long viewportSize, int itemSpacing) {
        this.visibleItems = visibleItems;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportSize = viewportSize;
        this.itemSpacing = itemSpacing;
    }

    /** The viewport's size (IntSize). */
    public androidx.compose.ui.unit.IntSize getViewportSize() {
        return new androidx.compose.ui.unit.IntSize((int) (viewportSize >> 32), (int) viewportSize);
    }

    /** The viewport's size packed (width high). */
    public long packedViewportSize() {
        return viewportSize;
    }
}
