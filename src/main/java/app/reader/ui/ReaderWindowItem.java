/*
 * An immutable value for one reader window entry: title, subtitle, two flags, a cover index and an
 * opening time, with equality, hashing and text that use all six fields.
 */
package app.reader.ui;

import app.controls.ComposeNodeInserter;
import text.StringBuilderExt;
import app.util.HashHelper;
import compose.animation.PrimeHash;
import checks.NullChecks;

public final class ReaderWindowItem {
    public final String title;
    public final String subtitle;
    public final boolean isReader;
    public final boolean isActive;
    public final int coverIndex;
    public final long openedAt;

    /**
     * Only the two strings go through the null check, since the other four are primitives; no
     * range is enforced, so coverIndex and openedAt accept any value, negatives included.
     */
    public ReaderWindowItem(String title, String subtitle, boolean isReader, boolean isActive, int coverIndex, long openedAt) {
        NullChecks.checkNotNullParameter("title", title);
        NullChecks.checkNotNullParameter("subtitle", subtitle);
        this.title = title;
        this.subtitle = subtitle;
        this.isReader = isReader;
        this.isActive = isActive;
        this.coverIndex = coverIndex;
        this.openedAt = openedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReaderWindowItem) {
            ReaderWindowItem readerWindowItem = (ReaderWindowItem) obj;
            // The class is final, so instanceof matches only ReaderWindowItem; the strings are
            // compared through NullChecks.areEqual and the four primitives with ==.
            return NullChecks.areEqual(this.title, readerWindowItem.title) && NullChecks.areEqual(this.subtitle, readerWindowItem.subtitle) && this.isReader == readerWindowItem.isReader && this.isActive == readerWindowItem.isActive && this.coverIndex == readerWindowItem.coverIndex && this.openedAt == readerWindowItem.openedAt;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from title.hashCode() times 31 and folds in subtitle, isReader, isActive and
        // coverIndex through the helpers with multiplier 31, then adds Long.hashCode(openedAt); it
        // reads the same six fields that equals compares.
        return Long.hashCode(this.openedAt) + PrimeHash.combine(this.coverIndex, ComposeNodeInserter.combineBoolean(ComposeNodeInserter.combineBoolean(HashHelper.combine(this.title.hashCode() * 31, this.subtitle, 31), 31, this.isReader), 31, this.isActive), 31);
    }

    public final String toString() {
        // Fields appear in declaration order; StringBuilderExt.finishLong receives the closing
        // parenthesis, the builder and openedAt to end the text.
        StringBuilder sb = new StringBuilder("QuaralioReaderWindowItem(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", isReader=");
        sb.append(this.isReader);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", coverIndex=");
        sb.append(this.coverIndex);
        sb.append(", openedAt=");
        return StringBuilderExt.finishLong(")", sb, this.openedAt);
    }
}
