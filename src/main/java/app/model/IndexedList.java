/*
 * Pairs an index with its own copy of a list; equality, hashing and toString use only the items,
 * so two instances with different indexes but equal items are equal.
 */
package app.model;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int index;

    public IndexedList(int index, ArrayList aList) {
        this.items = new ArrayList(aList);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedList)) {
            return false;
        }
        return this.items.equals(((IndexedList) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
