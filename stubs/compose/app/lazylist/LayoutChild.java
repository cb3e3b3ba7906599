package app.lazylist;

/**
 * The reorderable list library's LazyCollectionItemInfo: a laid-out item's key, offset and size
 * (IntOffset and IntSize packed, x or width high); offset(), position() and size() are the names
 * other files call them by.
 */
public interface LayoutChild {
    Object getKey();

    long getOffset();

    long getSize();

    default long offset() {
        return getOffset();
    }

    default long position() {
        return getOffset();
    }

    default long size() {
        return getSize();
    }
}
