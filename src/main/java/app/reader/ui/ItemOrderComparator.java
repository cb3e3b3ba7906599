/*
 * Orders IndexedValue-wrapped SavedItems by timestamp through ArchiveViewUtil.compareNullable,
 * with the arguments swapped so the result is the reverse of compareNullable(first, second).
 */
package app.reader.ui;

import app.util2.ArchiveViewUtil;
import kotlin.collections.IndexedValue;
import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ArchiveViewUtil.compareNullable(((SavedItem) ((IndexedValue) obj2).getValue()).getTimestamp(), ((SavedItem) ((IndexedValue) obj).getValue()).getTimestamp());
    }
}
