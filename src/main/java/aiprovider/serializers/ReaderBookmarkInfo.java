/*
 * Immutable value type for one reader bookmark: a book reference, several position values (chapter
 * indices, part position, scroll offsets, text page), a reader-mode flag, two display strings and
 * a creation time. Equality, hashing and toString each cover all thirteen fields, so the three
 * stay consistent. ReaderPreferences loads these bookmarks from one JSON array in
 * SharedPreferences and writes them back field by field.
 */
package aiprovider.serializers;

import app.controls.ComposeNodeInserter;
import compose.animation.PrimeHash;
import app.util.HashHelper;
import text.StringBuilderExt;
import lang.Checks;

public final class ReaderBookmarkInfo {
    public final String id;
    public final String bookUri;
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
    public final long createdAt;

    public ReaderBookmarkInfo(String id, String bookUri, String bookTitle, int chapterIndex, int positionChapterIndex, int chapterPartPosition, int scrollX, int scrollY, int textPageIndex, boolean textReader, String chapterTitle, String preview, long createdAt) {
        // Only id goes through Checks.checkParameter. The other strings are stored as given, so
        // any of them may be null.
        Checks.checkParameter("id", id);
        this.id = id;
        this.bookUri = bookUri;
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
        if (!(obj instanceof ReaderBookmarkInfo)) {
            return false;
        }
        ReaderBookmarkInfo other = (ReaderBookmarkInfo) obj;
        // createdAt is part of equality, so two bookmarks at the same position but created at
        // different times are not equal. The string fields use Checks.areEqual, and the primitives
        // use ==.
        return Checks.areEqual(this.id, other.id) && Checks.areEqual(this.bookUri, other.bookUri) && Checks.areEqual(this.bookTitle, other.bookTitle) && this.chapterIndex == other.chapterIndex && this.positionChapterIndex == other.positionChapterIndex && this.chapterPartPosition == other.chapterPartPosition && this.scrollX == other.scrollX && this.scrollY == other.scrollY && this.textPageIndex == other.textPageIndex && this.textReader == other.textReader && Checks.areEqual(this.chapterTitle, other.chapterTitle) && Checks.areEqual(this.preview, other.preview) && this.createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        // The hash is folded from the innermost call outward with multiplier 31. It starts at
        // id.hashCode() * 31, then adds bookUri and bookTitle, then the six ints from chapterIndex
        // to textPageIndex, then textReader. id is hashed directly, so it must be non-null here.
        // The remaining strings go through HashHelper.combine.
        int hashCode = ComposeNodeInserter.combineBoolean(PrimeHash.combine(this.textPageIndex, PrimeHash.combine(this.scrollY, PrimeHash.combine(this.scrollX, PrimeHash.combine(this.chapterPartPosition, PrimeHash.combine(this.positionChapterIndex, PrimeHash.combine(this.chapterIndex, HashHelper.combine(HashHelper.combine(this.id.hashCode() * 31, this.bookUri, 31), this.bookTitle, 31), 31), 31), 31), 31), 31), 31), 31, this.textReader);
        // chapterTitle and preview are folded in last, and the hash of createdAt is added to the
        // result.
        return Long.hashCode(this.createdAt) + HashHelper.combine(HashHelper.combine(hashCode, this.chapterTitle, 31), this.preview, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderBookmarkInfo(id=");
        sb.append(this.id);
        sb.append(", bookUri=");
        sb.append(this.bookUri);
        sb.append(", bookTitle=");
        sb.append(this.bookTitle);
        sb.append(", chapterIndex=");
        sb.append(this.chapterIndex);
        sb.append(", positionChapterIndex=");
        sb.append(this.positionChapterIndex);
        sb.append(", chapterPartPosition=");
        sb.append(this.chapterPartPosition);
        sb.append(", scrollX=");
        sb.append(this.scrollX);
        sb.append(", scrollY=");
        sb.append(this.scrollY);
        sb.append(", textPageIndex=");
        sb.append(this.textPageIndex);
        sb.append(", textReader=");
        sb.append(this.textReader);
        sb.append(", chapterTitle=");
        sb.append(this.chapterTitle);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", createdAt=");
        // closeWithLong appends createdAt and the ")" suffix, which completes the same field order
        // that equals uses.
        return StringBuilderExt.closeWithLong(sb, this.createdAt, ")");
    }
}
