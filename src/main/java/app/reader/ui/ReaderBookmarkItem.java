/*
 * Immutable value of twelve fields, all set once in the constructor. equals compares every field,
 * hashCode folds the same fields in the same order, and toString prints them all. Adding or
 * removing a field means changing the constructor and all three methods together.
 */
package app.reader.ui;

public final class ReaderBookmarkItem {
    public final String id;
    public final String bookTitle;
    public final int chapterIndex;
    public final int positionChapterIndex;
    public final int chapterPartPosition;
    public final int scrollX;
    public final int scrollY;
    public final int textPageIndex;
    public final boolean textReader;
    public final String chapterTitle;
    public final String preview;
    /**
     * createdAt is compared and hashed as a plain long; this class fixes no unit for it.
     */
    public final long createdAt;

    public ReaderBookmarkItem(String id, String bookTitle, int chapterIndex, int positionChapterIndex, int chapterPartPosition, int scrollX, int scrollY, int textPageIndex, boolean textReader, String chapterTitle, String preview, long createdAt) {
        this.id = id;
        this.bookTitle = bookTitle;
        this.chapterIndex = chapterIndex;
        this.positionChapterIndex = positionChapterIndex;
        this.chapterPartPosition = chapterPartPosition;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.textPageIndex = textPageIndex;
        this.textReader = textReader;
        this.chapterTitle = chapterTitle;
        this.preview = preview;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderBookmarkItem)) {
            return false;
        }
        ReaderBookmarkItem other = (ReaderBookmarkItem) obj;
        // Strings go through q5.j_2.a and the numbers and flag through !=. Any single difference,
        // such as scrollY 0 against 1 with all else equal, makes the items unequal, with no
        // tolerance on positions or time.
        if (!q5.j_2.a(this.id, other.id) || !q5.j_2.a(this.bookTitle, other.bookTitle) || this.chapterIndex != other.chapterIndex || this.positionChapterIndex != other.positionChapterIndex || this.chapterPartPosition != other.chapterPartPosition || this.scrollX != other.scrollX || this.scrollY != other.scrollY || this.textPageIndex != other.textPageIndex || this.textReader != other.textReader || !q5.j_2.a(this.chapterTitle, other.chapterTitle) || !q5.j_2.a(this.preview, other.preview) || this.createdAt != other.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id; bookTitle and the later
        // strings pass through HashHelper.combine with multiplier 31.
        int hash = app.util.HashHelper.combine(this.id.hashCode() * 31, this.bookTitle, 31);
        // The folding order is chapterIndex, positionChapterIndex, chapterPartPosition, scrollX,
        // scrollY and textPageIndex through PrimeHash.combine, then textReader through p.b0_2.f,
        // then chapterTitle and preview. createdAt's hash is added last without a multiplier.
        return Long.hashCode(this.createdAt) + app.util.HashHelper.combine(app.util.HashHelper.combine(p.b0_2.f(compose.animation.PrimeHash.combine(this.textPageIndex, compose.animation.PrimeHash.combine(this.scrollY, compose.animation.PrimeHash.combine(this.scrollX, compose.animation.PrimeHash.combine(this.chapterPartPosition, compose.animation.PrimeHash.combine(this.positionChapterIndex, compose.animation.PrimeHash.combine(this.chapterIndex, hash, 31), 31), 31), 31), 31), 31), 31, this.textReader), this.chapterTitle, 31), this.preview, 31);
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order and ends with createdAt and a closing
        // parenthesis via Y5.a_2.q.
        StringBuilder builder = new StringBuilder("QuaralioReaderBookmarkItem(id=");
        builder.append(this.id);
        builder.append(", bookTitle=");
        builder.append(this.bookTitle);
        builder.append(", chapterIndex=");
        builder.append(this.chapterIndex);
        builder.append(", positionChapterIndex=");
        builder.append(this.positionChapterIndex);
        builder.append(", chapterPartPosition=");
        builder.append(this.chapterPartPosition);
        builder.append(", scrollX=");
        builder.append(this.scrollX);
        builder.append(", scrollY=");
        builder.append(this.scrollY);
        builder.append(", textPageIndex=");
        builder.append(this.textPageIndex);
        builder.append(", textReader=");
        builder.append(this.textReader);
        builder.append(", chapterTitle=");
        builder.append(this.chapterTitle);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(", createdAt=");
        return Y5.a_2.q(builder, this.createdAt, ")");
    }
}
