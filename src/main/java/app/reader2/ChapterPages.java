/*
 * Value holder that pairs one navigation index and a layout key with its list of pages. Equality
 * and hashing use all three fields.
 */
package app.reader2;

import app.util.HashHelper;
import q5.Intrinsics;

import java.util.ArrayList;

public final class ChapterPages {

    public final int navigationIndex;
    public final String layoutKey;
    public final ArrayList pages;

    /**
     * layoutKey must be non-null. The pages reference is stored as given, so later changes to that
     * list also change what equals and hashCode report for this object.
     */
    public ChapterPages(int navigationIndex, String layoutKey, ArrayList pages) {
        Intrinsics.checkNotNullParameter("layoutKey", layoutKey);
        this.navigationIndex = navigationIndex;
        this.layoutKey = layoutKey;
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChapterPages) {
                ChapterPages chapterPages = (ChapterPages) obj;
                if (this.navigationIndex == chapterPages.navigationIndex && Intrinsics.areEqual(this.layoutKey, chapterPages.layoutKey) && this.pages.equals(chapterPages.pages)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds navigationIndex times 31 with layoutKey through HashHelper.combine, then adds the
        // pages list hash last. The same three fields feed equals, so equal objects get equal
        // hashes.
        return this.pages.hashCode() + HashHelper.combine(Integer.hashCode(this.navigationIndex) * 31, this.layoutKey, 31);
    }

    @Override
    public final String toString() {
        return "NativeTextReaderChapterPages(navigationIndex=" + this.navigationIndex + ", layoutKey=" + this.layoutKey + ", pages=" + this.pages + ")";
    }
}
