package app.font;

/** Compose's LazyListItemInfo under the files' descriptive name: index (the reader's pageIndex), key, and offset and size along the list. */
public final class ItemState implements androidx.compose.foundation.lazy.LazyListItemInfo {
    public final int index;
    public final int pageIndex;
    public final Object key;
    public final int offset;
    public final int size;

    public ItemState(int index, Object key, int offset, int size) {
        this.index = index;
        this.pageIndex = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getSize() {
        return size;
    }
}
