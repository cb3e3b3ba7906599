/*
 * An immutable snapshot of a reading position: a text-reader flag, the chapter index and part
 * position, both scroll offsets and the text page index. Two positions are equal only when all six
 * fields match, and hashCode and toString cover the same six fields.
 */
package app.reader2;

public final class ReaderBookmarkPosition {

    /**
     * Equality treats a position with this flag set as different from one without it, even when
     * every number matches.
     */
    public final boolean textReader;
    public final int chapterIndex;
    public final int chapterPartPosition;
    public final int scrollX;
    public final int scrollY;
    public final int textPageIndex;

    public ReaderBookmarkPosition(boolean textReader, int chapterIndex, int chapterPartPosition, int scrollX, int scrollY, int textPageIndex) {
        this.textReader = textReader;
        this.chapterIndex = chapterIndex;
        this.chapterPartPosition = chapterPartPosition;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.textPageIndex = textPageIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderBookmarkPosition)) return false;
        ReaderBookmarkPosition that = (ReaderBookmarkPosition) obj;
        if (this.textReader != that.textReader) return false;
        if (this.chapterIndex != that.chapterIndex) return false;
        if (this.chapterPartPosition != that.chapterPartPosition) return false;
        if (this.scrollX != that.scrollX) return false;
        if (this.scrollY != that.scrollY) return false;
        if (this.textPageIndex != that.textPageIndex) return false;
        return true;
    }

    public final int hashCode() {
        // The hash starts from Boolean.hashCode, which is 1231 for true and 1237 for false, times
        // 31. Each int is then mixed in by PrimeHash.combine in declaration order, so reordering
        // the calls changes the hash values.
        int code = Boolean.hashCode(this.textReader) * 31;
        code = compose.animation.PrimeHash.combine(this.chapterIndex, code, 31);
        code = compose.animation.PrimeHash.combine(this.chapterPartPosition, code, 31);
        code = compose.animation.PrimeHash.combine(this.scrollX, code, 31);
        code = compose.animation.PrimeHash.combine(this.scrollY, code, 31);
        return Integer.hashCode(this.textPageIndex) + code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReaderBookmarkPosition(textReader=");
        sb.append(this.textReader);
        sb.append(", chapterIndex=");
        sb.append(this.chapterIndex);
        sb.append(", chapterPartPosition=");
        sb.append(this.chapterPartPosition);
        sb.append(", scrollX=");
        sb.append(this.scrollX);
        sb.append(", scrollY=");
        sb.append(this.scrollY);
        sb.append(", textPageIndex=");
        // The last field and the closing parenthesis go to HashHelper.appendInt, and its String
        // return value is the result.
        return app.util.HashHelper.appendInt(this.textPageIndex, ")", sb);
    }
}
