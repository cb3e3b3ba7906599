/*
 * An immutable record of a text-to-speech highlight position: an offset, the paragraph's start and
 * end, and the paragraph's text, with value equality over all four fields.
 */
package app.reader2;

public final class ReaderTtsHighlightTarget {

    public final int offset;
    public final int paragraphStart;
    public final int paragraphEnd;
    public final String paragraphText;

    public ReaderTtsHighlightTarget(int offset, int paragraphStart, int paragraphEnd, String paragraphText) {
        // Only paragraphText goes through q5.j_2.f; the three ints are stored unchecked, so no
        // ordering between offset, start and end is enforced here.
        q5.j_2.f("paragraphText", paragraphText);
        this.offset = offset;
        this.paragraphStart = paragraphStart;
        this.paragraphEnd = paragraphEnd;
        this.paragraphText = paragraphText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderTtsHighlightTarget)) return false;
        ReaderTtsHighlightTarget that = (ReaderTtsHighlightTarget) obj;
        if (this.offset != that.offset) return false;
        if (this.paragraphStart != that.paragraphStart) return false;
        if (this.paragraphEnd != that.paragraphEnd) return false;
        if (!q5.j_2.a(this.paragraphText, that.paragraphText)) return false;
        return true;
    }

    public final int hashCode() {
        // Unlike the other records, the hash starts from offset rather than a string or a flag.
        // paragraphText's hash is added last, so paragraphText must be non-null.
        int code = Integer.hashCode(this.offset) * 31;
        code = compose.animation.PrimeHash.combine(this.paragraphStart, code, 31);
        code = compose.animation.PrimeHash.combine(this.paragraphEnd, code, 31);
        return this.paragraphText.hashCode() + code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReaderTtsHighlightTarget(offset=");
        sb.append(this.offset);
        sb.append(", paragraphStart=");
        sb.append(this.paragraphStart);
        sb.append(", paragraphEnd=");
        sb.append(this.paragraphEnd);
        sb.append(", paragraphText=");
        return Y5.a_2.r(sb, this.paragraphText, ")");
    }
}
