package app.reader.ui;

import app.util2.ArchiveViewUtil;
import b5.OrderedInt;
import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // obj2 is passed before obj, reversing compareNullable's order. Null timestamps are
        // handled there.
        return ArchiveViewUtil.compareNullable(((SavedItem) ((OrderedInt) obj2).item).getTimestamp(), ((SavedItem) ((OrderedInt) obj).item).getTimestamp());
    }
}
