/*
 * Records one search hit in an EPUB as four ints: chapter, part within it, text offset and
 * occurrence number. Equality requires all four to match, and hashCode folds the same four in
 * declaration order.
 */
package app.reader2;

import compose.animation.PrimeHash;
import app.util.HashHelper;

public final class ReaderEpubFindMatch {
    public final int chapterIndex;
    public final int partIndex;
    public final int textOffset;
    /**
     * Distinct hits at the same chapter, part and offset stay unequal when their occurrence values
     * differ.
     */
    public final int occurrence;

    public ReaderEpubFindMatch(int chapterIndex, int partIndex, int textOffset, int occurrence) {
        this.chapterIndex = chapterIndex;
        this.partIndex = partIndex;
        this.textOffset = textOffset;
        this.occurrence = occurrence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderEpubFindMatch)) {
            return false;
        }
        ReaderEpubFindMatch readerEpubFindMatch = (ReaderEpubFindMatch) obj;
        if (this.chapterIndex != readerEpubFindMatch.chapterIndex) {
            return false;
        }
        if (this.partIndex != readerEpubFindMatch.partIndex) {
            return false;
        }
        if (this.textOffset != readerEpubFindMatch.textOffset) {
            return false;
        }
        return this.occurrence == readerEpubFindMatch.occurrence;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the chain starts from the plain chapterIndex
        // times 31; PrimeHash.combine then folds in partIndex and textOffset before occurrence is
        // added.
        return Integer.hashCode(this.occurrence) + PrimeHash.combine(this.textOffset, PrimeHash.combine(this.partIndex, Integer.hashCode(this.chapterIndex) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderEpubFindMatch(chapterIndex=");
        sb.append(this.chapterIndex);
        sb.append(", partIndex=");
        sb.append(this.partIndex);
        sb.append(", textOffset=");
        sb.append(this.textOffset);
        sb.append(", occurrence=");
        return HashHelper.appendInt(this.occurrence, ")", sb);
    }
}
