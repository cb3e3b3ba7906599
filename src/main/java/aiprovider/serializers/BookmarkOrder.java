package aiprovider.serializers;

import java.util.Comparator;

/**
 * The order of the reader's bookmarks. Kind 3, the one the store keeps them in: newest first,
 * so the 500 kept are the newest.
 */
public final class BookmarkOrder implements Comparator<Object> {
    public final int kind;

    public BookmarkOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((ReaderBookmarkInfo) second).createdAt, ((ReaderBookmarkInfo) first).createdAt);
    }
}
