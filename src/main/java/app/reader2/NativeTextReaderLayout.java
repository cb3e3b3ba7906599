/*
 * Immutable snapshot of the measurements a text-reader layout was built with. It holds page and
 * content widths, pane count, gutter, line count, font size and line height, paddings, and a key
 * string. Two layouts are equal only when the key and all twelve numeric fields match, with the
 * two floats compared through Float.compare. hashCode folds the same thirteen fields in the same
 * order as equals. That lets instances be used as map keys or compared to detect that a layout
 * changed.
 */
package app.reader2;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import q5.Intrinsics;
import compose.animation.PrimeHash;

public final class NativeTextReaderLayout {

    /**
     * Checked first in equals. ReaderQueryTask compares only this key against an earlier captured
     * one to decide whether the layout has changed since a search began.
     */
    public final String key;
    public final int pageWidthPx, visualContentWidthPx, paneCount, gutterCssPx, lineCount;
    /**
     * Only the two font metrics are floats; every other measurement is a whole number.
     */
    public final float fontSizeCssPx, lineHeightCssPx;
    public final int horizontalPaddingCssPx, textLayoutWidthCssPx, textLayoutGuardCssPx, topPaddingCssPx, bottomPaddingCssPx;

    public NativeTextReaderLayout(String key, int pageWidthPx, int visualContentWidthPx, int paneCount, int gutterCssPx, int lineCount, float fontSizeCssPx, float lineHeightCssPx, int horizontalPaddingCssPx, int textLayoutWidthCssPx, int textLayoutGuardCssPx, int topPaddingCssPx, int bottomPaddingCssPx) {
        // Only key is checked for null. The numeric fields have no range checks, so zero or
        // negative widths, counts and paddings are stored as given.
        Intrinsics.checkNotNullParameter("key", key);
        this.key = key;
        this.pageWidthPx = pageWidthPx;
        this.visualContentWidthPx = visualContentWidthPx;
        this.paneCount = paneCount;
        this.gutterCssPx = gutterCssPx;
        this.lineCount = lineCount;
        this.fontSizeCssPx = fontSizeCssPx;
        this.lineHeightCssPx = lineHeightCssPx;
        this.horizontalPaddingCssPx = horizontalPaddingCssPx;
        this.textLayoutWidthCssPx = textLayoutWidthCssPx;
        this.textLayoutGuardCssPx = textLayoutGuardCssPx;
        this.topPaddingCssPx = topPaddingCssPx;
        this.bottomPaddingCssPx = bottomPaddingCssPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTextReaderLayout)) {
            return false;
        }
        NativeTextReaderLayout nativeTextReaderLayout = (NativeTextReaderLayout) obj;
        // Fields are compared one by one, and the first mismatch returns false, so later fields
        // are never examined once one differs.
        if (!Intrinsics.areEqual(this.key, nativeTextReaderLayout.key)) {
            return false;
        }
        if (this.pageWidthPx != nativeTextReaderLayout.pageWidthPx) {
            return false;
        }
        if (this.visualContentWidthPx != nativeTextReaderLayout.visualContentWidthPx) {
            return false;
        }
        if (this.paneCount != nativeTextReaderLayout.paneCount) {
            return false;
        }
        if (this.gutterCssPx != nativeTextReaderLayout.gutterCssPx) {
            return false;
        }
        if (this.lineCount != nativeTextReaderLayout.lineCount) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f, unlike the
        // == operator on floats.
        if (Float.compare(this.fontSizeCssPx, nativeTextReaderLayout.fontSizeCssPx) != 0) {
            return false;
        }
        if (Float.compare(this.lineHeightCssPx, nativeTextReaderLayout.lineHeightCssPx) != 0) {
            return false;
        }
        if (this.horizontalPaddingCssPx != nativeTextReaderLayout.horizontalPaddingCssPx) {
            return false;
        }
        if (this.textLayoutWidthCssPx != nativeTextReaderLayout.textLayoutWidthCssPx) {
            return false;
        }
        if (this.textLayoutGuardCssPx != nativeTextReaderLayout.textLayoutGuardCssPx) {
            return false;
        }
        if (this.topPaddingCssPx != nativeTextReaderLayout.topPaddingCssPx) {
            return false;
        }
        if (this.bottomPaddingCssPx != nativeTextReaderLayout.bottomPaddingCssPx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the key's hash times 31. Each following field is then mixed in through the
        // helper calls with 31 passed as the factor, keeping the field order used by equals.
        int hash = this.key.hashCode() * 31;
        hash = PrimeHash.combine(this.pageWidthPx, hash, 31);
        hash = PrimeHash.combine(this.visualContentWidthPx, hash, 31);
        hash = PrimeHash.combine(this.paneCount, hash, 31);
        hash = PrimeHash.combine(this.gutterCssPx, hash, 31);
        hash = PrimeHash.combine(this.lineCount, hash, 31);
        // The two float fields go through the float helper instead of the int combine, since they
        // cannot be passed as ints without losing the fraction.
        hash = ComposeNodeInserter.hashFloat(this.fontSizeCssPx, hash, 31);
        hash = ComposeNodeInserter.hashFloat(this.lineHeightCssPx, hash, 31);
        hash = PrimeHash.combine(this.horizontalPaddingCssPx, hash, 31);
        hash = PrimeHash.combine(this.textLayoutWidthCssPx, hash, 31);
        hash = PrimeHash.combine(this.textLayoutGuardCssPx, hash, 31);
        hash = PrimeHash.combine(this.topPaddingCssPx, hash, 31);
        // The last field's hash is added plainly as the final term, the same shape the other
        // records in this package use.
        return Integer.hashCode(this.bottomPaddingCssPx) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order. The final value and closing parenthesis are
        // appended by HashHelper.appendInt, whose result is returned as the finished string.
        StringBuilder sb = new StringBuilder("NativeTextReaderLayout(key=");
        sb.append(this.key);
        sb.append(", pageWidthPx=");
        sb.append(this.pageWidthPx);
        sb.append(", visualContentWidthPx=");
        sb.append(this.visualContentWidthPx);
        sb.append(", paneCount=");
        sb.append(this.paneCount);
        sb.append(", gutterCssPx=");
        sb.append(this.gutterCssPx);
        sb.append(", lineCount=");
        sb.append(this.lineCount);
        sb.append(", fontSizeCssPx=");
        sb.append(this.fontSizeCssPx);
        sb.append(", lineHeightCssPx=");
        sb.append(this.lineHeightCssPx);
        sb.append(", horizontalPaddingCssPx=");
        sb.append(this.horizontalPaddingCssPx);
        sb.append(", textLayoutWidthCssPx=");
        sb.append(this.textLayoutWidthCssPx);
        sb.append(", textLayoutGuardCssPx=");
        sb.append(this.textLayoutGuardCssPx);
        sb.append(", topPaddingCssPx=");
        sb.append(this.topPaddingCssPx);
        sb.append(", bottomPaddingCssPx=");
        return HashHelper.appendInt(this.bottomPaddingCssPx, ")", sb);
    }
}
