/*
 * Caches a chapter-heading index for a text: the headings found so far, whether the scan finished,
 * and how far it scanned. The list is stored in an Object field and cast back to List by getItems;
 * equality and hashing use headings, complete and scannedLimit.
 */
package app.reader2;

import java.util.List;

import app.controls.ComposeNodeInserter;
import app.util.HashHelper;

public final class TextChapterIndexCacheEntry {
    /**
     * Typed Object but assigned only a List, by the single constructor, so the cast in getItems
     * holds for every instance.
     */
    public final Object headings;
    public final boolean complete;
    public final int scannedLimit;

    /**
     * Arguments come as scannedLimit, headings, complete, not in field order.
     */
    public TextChapterIndexCacheEntry(int scannedLimit, List headings, boolean complete) {
        this.headings = headings;
        this.complete = complete;
        this.scannedLimit = scannedLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextChapterIndexCacheEntry) {
                TextChapterIndexCacheEntry textChapterIndexCacheEntry = (TextChapterIndexCacheEntry) obj;
                if (this.headings.equals(textChapterIndexCacheEntry.headings) && this.complete == textChapterIndexCacheEntry.complete && this.scannedLimit == textChapterIndexCacheEntry.scannedLimit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // complete is mixed through combineBoolean over headings.hashCode() * 31, and scannedLimit
        // is added plain last.
        return Integer.hashCode(this.scannedLimit) + ComposeNodeInserter.combineBoolean(this.headings.hashCode() * 31, 31, this.complete);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChapterIndexCacheEntry(headings=");
        sb.append(this.headings);
        sb.append(", complete=");
        sb.append(this.complete);
        sb.append(", scannedLimit=");
        return HashHelper.appendInt(this.scannedLimit, ")", sb);
    }

    /** The chapters kept, as LoadImageJob reads them. */
    public final List getItems() {
        return (List) this.headings;
    }

    public final boolean isComplete() {
        return this.complete;
    }

    public final int getLimit() {
        return this.scannedLimit;
    }
}
