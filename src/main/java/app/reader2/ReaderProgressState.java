/*
 * An immutable reading-progress record with seven fields: the text-reader flag, chapter number,
 * part position, both scroll offsets, the text page index and a text offset. withChapterNumber
 * returns a copy that differs only in the chapter. Equality, hashing and the debug string cover
 * all seven fields in declaration order.
 */
package app.reader2;

public final class ReaderProgressState {

    public final boolean textReader;
    public final int chapterNumber;
    public final int chapterPartPosition;
    public final int scrollX;
    public final int scrollY;
    public final int textPageIndex;
    /**
     * Equality treats states that differ only in this offset as different.
     */
    public final int textOffset;

    public ReaderProgressState(boolean textReader, int chapterNumber, int chapterPartPosition, int scrollX, int scrollY, int textPageIndex, int textOffset) {
        this.textReader = textReader;
        this.chapterNumber = chapterNumber;
        this.chapterPartPosition = chapterPartPosition;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.textPageIndex = textPageIndex;
        this.textOffset = textOffset;
    }

    /**
     * A static copy helper that takes every field except chapterNumber from the given state. A
     * state at chapter 2, page 5, passed with 7, comes back at chapter 7, page 5. The given state
     * is read, not changed, and must be non-null.
     */
    public static ReaderProgressState withChapterNumber(ReaderProgressState readerProgressState, int i) {
        return new ReaderProgressState(readerProgressState.textReader, i, readerProgressState.chapterPartPosition, readerProgressState.scrollX, readerProgressState.scrollY, readerProgressState.textPageIndex,
                readerProgressState.textOffset);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderProgressState)) return false;
        ReaderProgressState that = (ReaderProgressState) obj;
        if (this.textReader != that.textReader) return false;
        if (this.chapterNumber != that.chapterNumber) return false;
        if (this.chapterPartPosition != that.chapterPartPosition) return false;
        if (this.scrollX != that.scrollX) return false;
        if (this.scrollY != that.scrollY) return false;
        if (this.textPageIndex != that.textPageIndex) return false;
        if (this.textOffset != that.textOffset) return false;
        return true;
    }

    public final int hashCode() {
        // Uses the same scheme as the bookmark position: Boolean.hashCode times 31, each int mixed
        // in by PrimeHash.combine, and textOffset's Integer.hashCode added last.
        int code = Boolean.hashCode(this.textReader) * 31;
        code = compose.animation.PrimeHash.combine(this.chapterNumber, code, 31);
        code = compose.animation.PrimeHash.combine(this.chapterPartPosition, code, 31);
        code = compose.animation.PrimeHash.combine(this.scrollX, code, 31);
        code = compose.animation.PrimeHash.combine(this.scrollY, code, 31);
        code = compose.animation.PrimeHash.combine(this.textPageIndex, code, 31);
        return Integer.hashCode(this.textOffset) + code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReaderProgressState(textReader=");
        sb.append(this.textReader);
        sb.append(", chapterNumber=");
        sb.append(this.chapterNumber);
        sb.append(", chapterPartPosition=");
        sb.append(this.chapterPartPosition);
        sb.append(", scrollX=");
        sb.append(this.scrollX);
        sb.append(", scrollY=");
        sb.append(this.scrollY);
        sb.append(", textPageIndex=");
        sb.append(this.textPageIndex);
        sb.append(", textOffset=");
        // The final field and the closing parenthesis go to HashHelper.appendInt, and its String
        // result is returned.
        return app.util.HashHelper.appendInt(this.textOffset, ")", sb);
    }
}
