/*
 * Pairs a table-of-contents title with its link target, both required non-null. The constructor
 * takes the title first while the link field is declared first.
 */
package app.reader2;

import q5.Intrinsics;
import text.StringBuilderExt;

public final class ToCEntry {
    public final String chapterLink;
    public final String chapterTitle;

    public ToCEntry(String chapterTitle, String chapterLink) {
        Intrinsics.requireParameter("chapterTitle", chapterTitle);
        Intrinsics.requireParameter("chapterLink", chapterLink);
        this.chapterTitle = chapterTitle;
        this.chapterLink = chapterLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToCEntry)) {
            return false;
        }
        ToCEntry toCEntry = (ToCEntry) obj;
        if (!Intrinsics.areEqual(this.chapterTitle, toCEntry.chapterTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.chapterLink, toCEntry.chapterLink);
    }

    @Override
    public final int hashCode() {
        // Example: title "A" (hash 65) and link "B" (hash 66) give 65 * 31 + 66 = 2081; swapping
        // them gives 66 * 31 + 65 = 2111.
        return this.chapterLink.hashCode() + (this.chapterTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToCEntry(chapterTitle=");
        sb.append(this.chapterTitle);
        sb.append(", chapterLink=");
        return StringBuilderExt.appendAndFinish(sb, this.chapterLink, ")");
    }
}
