/*
 * Carries one searchable part of an EPUB: the chapter and part indices that locate it plus its
 * body text, which the constructor requires non-null. Equality and hashing use all three fields.
 */
package app.reader2;

import compose.animation.PrimeHash;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class ReaderEpubFindPart {
    public final int chapterIndex;
    public final int partIndex;
    public final String body;

    /**
     * Parameter order is chapterIndex, body, partIndex, unlike the field order; swapping the two
     * ints compiles silently and misplaces the part.
     */
    public ReaderEpubFindPart(int chapterIndex, String body, int partIndex) {
        Intrinsics.requireParameter("body", body);
        this.chapterIndex = chapterIndex;
        this.partIndex = partIndex;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderEpubFindPart)) {
            return false;
        }
        ReaderEpubFindPart readerEpubFindPart = (ReaderEpubFindPart) obj;
        if (this.chapterIndex != readerEpubFindPart.chapterIndex) {
            return false;
        }
        if (this.partIndex != readerEpubFindPart.partIndex) {
            return false;
        }
        return Intrinsics.areEqual(this.body, readerEpubFindPart.body);
    }

    @Override
    public final int hashCode() {
        // The two indices are folded first and the body's String hash is added last.
        return this.body.hashCode() + PrimeHash.combine(this.partIndex, Integer.hashCode(this.chapterIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderEpubFindPart(chapterIndex=");
        sb.append(this.chapterIndex);
        sb.append(", partIndex=");
        sb.append(this.partIndex);
        sb.append(", body=");
        return StringBuilderExt.appendAndFinish(sb, this.body, ")");
    }
}
