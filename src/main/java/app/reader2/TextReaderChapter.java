/*
 * Describes one chapter of the text reader's content by title, anchor, start and end, plus a flag
 * for injecting the title into the body. The five-field constructor stores its arguments after
 * requiring title and anchor non-null; the masked constructor delegates to it. Equality and
 * hashing cover all five fields.
 */
package app.reader2;

import compose.animation.PrimeHash;
import app.util.HashHelper;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class TextReaderChapter {
    public final String title;
    public final String anchor;
    public final int start;
    public final int end;
    public final boolean injectTitleInBody;

    /**
     * Takes title and anchor first, unlike the primary constructor, and always sets
     * injectTitleInBody to false. Example: start 120 and end 300 give end 300 with mask 0 but end
     * 120 with mask 8.
     */
    public TextReaderChapter(String title, String anchor, int start, int end, int mask) {
        // Bit 8 of the mask takes start as the end.
        this(start, (mask & 8) != 0 ? start : end, title, anchor, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReaderChapter)) {
            return false;
        }
        TextReaderChapter textReaderChapter = (TextReaderChapter) obj;
        if (!Intrinsics.areEqual(this.title, textReaderChapter.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchor, textReaderChapter.anchor)) {
            return false;
        }
        if (this.start != textReaderChapter.start) {
            return false;
        }
        if (this.end != textReaderChapter.end) {
            return false;
        }
        return this.injectTitleInBody == textReaderChapter.injectTitleInBody;
    }

    @Override
    public final int hashCode() {
        // anchor goes through HashHelper.combine on top of title.hashCode() * 31, start and end
        // are folded next, and injectTitleInBody's Boolean hash is added last.
        return Boolean.hashCode(this.injectTitleInBody) + PrimeHash.combine(this.end, PrimeHash.combine(this.start, HashHelper.combine(this.title.hashCode() * 31, this.anchor, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextReaderChapter(title=");
        sb.append(this.title);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", injectTitleInBody=");
        return StringBuilderExt.appendBooleanAndFinish(")", sb, this.injectTitleInBody);
    }

    public TextReaderChapter(int start, int end, String title, String anchor, boolean injectTitleInBody) {
        Intrinsics.requireParameter("title", title);
        Intrinsics.requireParameter("anchor", anchor);
        this.title = title;
        this.anchor = anchor;
        this.start = start;
        this.end = end;
        this.injectTitleInBody = injectTitleInBody;
    }
}
