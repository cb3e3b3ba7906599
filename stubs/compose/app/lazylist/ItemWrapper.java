package app.lazylist;

/** The reorderable list library's wrapper of a lazy list's item: its offset and size placed on the list's axis. */
public final class ItemWrapper implements LayoutChild {
    private final app.font.ItemState item;
    private final androidx.compose.foundation.gestures.Orientation orientation;

    public ItemWrapper(app.font.ItemState item, androidx.compose.foundation.gestures.Orientation orientation) {
        this.item = item;
        this.orientation = orientation;
    }

    private long onAxis(int value) {
        return orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? value & 0xffffffffL : (long) value << 32;
    }

    @Override
    public Object getKey() {
        return item.key;
    }

    @Override
    public long getOffset() {
        return onAxis(item.offset);
    }

    @Override
    public long getSize() {
        return onAxis(item.size);
    }
}
