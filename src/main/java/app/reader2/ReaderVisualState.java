/*
 * Snapshots where the reader is: chapter number, position within the chapter's parts, horizontal
 * and vertical scroll, and navigation and page indices kept both for the reader's text view and
 * for a native text view. It is an immutable value of eight ints; two snapshots are equal only
 * when all eight match, so even a one-unit scroll difference makes them unequal.
 */
package app.reader2;

import compose.animation.PrimeHash;
import app.util.HashHelper;

public final class ReaderVisualState {
    public final int chapterNumber;
    public final int chapterPartPosition;
    public final int scrollX;
    public final int scrollY;
    /**
     * Kept apart from nativeTextNavigationIndex; equality treats the reader and native indices as
     * separate fields.
     */
    public final int currentTextNavigationIndex;
    public final int readerTextPageIndex;
    public final int nativeTextNavigationIndex;
    public final int nativeTextPageIndex;

    /**
     * No argument is range-checked, so negative or out-of-range indices are stored as given.
     */
    public ReaderVisualState(int chapterNumber, int chapterPartPosition, int scrollX, int scrollY, int currentTextNavigationIndex, int readerTextPageIndex, int nativeTextNavigationIndex, int nativeTextPageIndex) {
        this.chapterNumber = chapterNumber;
        this.chapterPartPosition = chapterPartPosition;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.currentTextNavigationIndex = currentTextNavigationIndex;
        this.readerTextPageIndex = readerTextPageIndex;
        this.nativeTextNavigationIndex = nativeTextNavigationIndex;
        this.nativeTextPageIndex = nativeTextPageIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderVisualState)) {
            return false;
        }
        ReaderVisualState readerVisualState = (ReaderVisualState) obj;
        if (this.chapterNumber != readerVisualState.chapterNumber) {
            return false;
        }
        if (this.chapterPartPosition != readerVisualState.chapterPartPosition) {
            return false;
        }
        if (this.scrollX != readerVisualState.scrollX) {
            return false;
        }
        if (this.scrollY != readerVisualState.scrollY) {
            return false;
        }
        if (this.currentTextNavigationIndex != readerVisualState.currentTextNavigationIndex) {
            return false;
        }
        if (this.readerTextPageIndex != readerVisualState.readerTextPageIndex) {
            return false;
        }
        if (this.nativeTextNavigationIndex != readerVisualState.nativeTextNavigationIndex) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        return this.nativeTextPageIndex == readerVisualState.nativeTextPageIndex;
    }

    @Override
    public final int hashCode() {
        // The hash nests from the inside out: chapterNumber * 31 seeds it, PrimeHash.combine folds
        // in chapterPartPosition, scrollX, scrollY and the next three indices one at a time, and
        // nativeTextPageIndex is added plain at the end.
        return Integer.hashCode(this.nativeTextPageIndex) + PrimeHash.combine(this.nativeTextNavigationIndex, PrimeHash.combine(this.readerTextPageIndex, PrimeHash.combine(this.currentTextNavigationIndex, PrimeHash.combine(this.scrollY, PrimeHash.combine(this.scrollX, PrimeHash.combine(this.chapterPartPosition, Integer.hashCode(this.chapterNumber) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderVisualState(chapterNumber=");
        sb.append(this.chapterNumber);
        sb.append(", chapterPartPosition=");
        sb.append(this.chapterPartPosition);
        sb.append(", scrollX=");
        sb.append(this.scrollX);
        sb.append(", scrollY=");
        sb.append(this.scrollY);
        sb.append(", currentTextNavigationIndex=");
        sb.append(this.currentTextNavigationIndex);
        sb.append(", readerTextPageIndex=");
        sb.append(this.readerTextPageIndex);
        sb.append(", nativeTextNavigationIndex=");
        sb.append(this.nativeTextNavigationIndex);
        sb.append(", nativeTextPageIndex=");
        // The output lists all eight fields in declaration order as name=value inside
        // ReaderVisualState(...).
        return HashHelper.appendInt(this.nativeTextPageIndex, ")", sb);
    }
}
