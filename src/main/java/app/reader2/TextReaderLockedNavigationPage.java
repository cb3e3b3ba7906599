/*
 * Describes a page position within one navigation section: which section, current page, total
 * pages, vertical scroll and, when known, where the next page starts. All five fields take part in
 * equals and hashCode.
 */
package app.reader2;

import compose.animation.PrimeHash;
import q5.Intrinsics;

public final class TextReaderLockedNavigationPage {
    public final int navigationIndex;
    public final int currentPage;
    public final int totalPages;
    public final int scrollY;
    /**
     * Nullable Integer; a null adds 0 to the hash, so null and a boxed 0 hash alike.
     */
    public final Integer nextPageStartY;

    /**
     * No check ties currentPage to totalPages, so a page past the total is stored as given.
     */
    public TextReaderLockedNavigationPage(int navigationIndex, int currentPage, int totalPages, int scrollY, Integer nextPageStartY) {
        this.navigationIndex = navigationIndex;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.scrollY = scrollY;
        this.nextPageStartY = nextPageStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReaderLockedNavigationPage)) {
            return false;
        }
        TextReaderLockedNavigationPage textReaderLockedNavigationPage = (TextReaderLockedNavigationPage) obj;
        if (this.navigationIndex != textReaderLockedNavigationPage.navigationIndex) {
            return false;
        }
        if (this.currentPage != textReaderLockedNavigationPage.currentPage) {
            return false;
        }
        if (this.totalPages != textReaderLockedNavigationPage.totalPages) {
            return false;
        }
        if (this.scrollY != textReaderLockedNavigationPage.scrollY) {
            return false;
        }
        return Intrinsics.areEqual(this.nextPageStartY, textReaderLockedNavigationPage.nextPageStartY);
    }

    @Override
    public final int hashCode() {
        int hash = PrimeHash.combine(this.scrollY, PrimeHash.combine(this.totalPages, PrimeHash.combine(this.currentPage, Integer.hashCode(this.navigationIndex) * 31, 31), 31), 31);
        Integer num = this.nextPageStartY;
        // nextPageStartY is added without a further multiplication by 31, unlike the fields folded
        // before it.
        return hash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null nextPageStartY as "null".
        return "TextReaderLockedNavigationPage(navigationIndex=" + this.navigationIndex + ", currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ", scrollY=" + this.scrollY + ", nextPageStartY=" + this.nextPageStartY + ")";
    }
}
