/*
 * Pair of a navigation index and a page index used as a value, equal exactly when both numbers
 * match.
 */
package app.reader2;

import app.util.HashHelper;

public final class NativeTextReaderSpreadPosition {

    public final int navigationIndex;
    public final int pageIndex;

    public NativeTextReaderSpreadPosition(int navigationIndex, int pageIndex) {
        this.navigationIndex = navigationIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTextReaderSpreadPosition)) {
            return false;
        }
        NativeTextReaderSpreadPosition nativeTextReaderSpreadPosition = (NativeTextReaderSpreadPosition) obj;
        if (this.navigationIndex != nativeTextReaderSpreadPosition.navigationIndex) {
            return false;
        }
        if (this.pageIndex != nativeTextReaderSpreadPosition.pageIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is navigationIndex * 31 +
        // pageIndex. For example, (2, 5) gives 67, and (0, 67) also gives 67 while still being
        // unequal.
        return Integer.hashCode(this.pageIndex) + (Integer.hashCode(this.navigationIndex) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeTextReaderSpreadPosition(navigationIndex=");
        sb.append(this.navigationIndex);
        sb.append(", pageIndex=");
        return HashHelper.appendInt(this.pageIndex, ")", sb);
    }
}
