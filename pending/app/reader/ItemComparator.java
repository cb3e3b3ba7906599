/*
 * Sorts items by the mode in sortKey: bookmarks by order or by id, and anything else as articles
 * with the newest first.
 */
package app.reader;

import java.util.Comparator;

import app.storage.Article;
import app.storage.Bookmark;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    public final int sortKey;

    public ItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (sortKey) {
            case 0:
                return ComparisonsKt.compareValues(((Bookmark) obj).order, ((Bookmark) obj2).order);
            case 1:
                return ComparisonsKt.compareValues(((Bookmark) obj).id, ((Bookmark) obj2).id);
            default:
                // The arguments are swapped so that larger timestamps sort first. Any sortKey
                // other than 0 or 1 expects Article instances.
                return ComparisonsKt.compareValues(((Article) obj2).timestamp, ((Article) obj).timestamp);
        }
    }
}
