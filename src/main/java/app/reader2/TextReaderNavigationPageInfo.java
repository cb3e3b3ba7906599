/*
 * Reports page progress within one navigation section: section index, current page, total pages
 * and a float for how much of the section is visible locally. Equality and hashing cover all four
 * fields.
 */
package app.reader2;

import compose.animation.PrimeHash;

public final class TextReaderNavigationPageInfo {
    public final int navigationIndex;
    public final int currentPage;
    public final int totalPages;
    public final float localVisibleProgress;

    /**
     * No range is enforced; localVisibleProgress may fall outside 0 to 1 and currentPage may
     * exceed totalPages.
     */
    public TextReaderNavigationPageInfo(int navigationIndex, int currentPage, int totalPages, float localVisibleProgress) {
        this.navigationIndex = navigationIndex;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.localVisibleProgress = localVisibleProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReaderNavigationPageInfo)) {
            return false;
        }
        TextReaderNavigationPageInfo textReaderNavigationPageInfo = (TextReaderNavigationPageInfo) obj;
        if (this.navigationIndex != textReaderNavigationPageInfo.navigationIndex) {
            return false;
        }
        if (this.currentPage != textReaderNavigationPageInfo.currentPage) {
            return false;
        }
        if (this.totalPages != textReaderNavigationPageInfo.totalPages) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode, so equal objects still hash alike.
        return Float.compare(this.localVisibleProgress, textReaderNavigationPageInfo.localVisibleProgress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.localVisibleProgress) + PrimeHash.combine(this.totalPages, PrimeHash.combine(this.currentPage, Integer.hashCode(this.navigationIndex) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Concatenation prints the float in Java's default form, so 0.5f appears as 0.5 and
        // 0.0001f as 1.0E-4.
        return "TextReaderNavigationPageInfo(navigationIndex=" + this.navigationIndex + ", currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ", localVisibleProgress=" + this.localVisibleProgress + ")";
    }
}
