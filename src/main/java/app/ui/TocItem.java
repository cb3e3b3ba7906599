/*
 * Immutable table-of-contents entry: a title and its original position. Two entries are equal only
 * when both the title and the index match. hashCode is title.hashCode() * 31 + index, so a title
 * hash of 10 with index 2 gives 312.
 */
package app.ui;

public final class TocItem {
    public final String title;
    public final int originalIndex;

    public TocItem(String str, int i) {
        q5.j_2.f("title", str);
        this.title = str;
        this.originalIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TocItem)) {
            return false;
        }
        TocItem tocItem = (TocItem) obj;
        if (q5.j_2.a(this.title, tocItem.title)) {
            return this.originalIndex == tocItem.originalIndex;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.originalIndex) + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "TocItem(title=" + this.title + ", originalIndex=" + this.originalIndex + ")";
    }
}
