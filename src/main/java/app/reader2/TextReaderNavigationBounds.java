/*
 * Gives the vertical span of one navigation section as an index with start and end Y values,
 * compared and hashed on all three.
 */
package app.reader2;

import compose.animation.PrimeHash;
import app.util.HashHelper;

public final class TextReaderNavigationBounds {
    public final int index;
    public final int startY;
    public final int endY;

    /**
     * No check enforces startY <= endY; reversed bounds are stored as given.
     */
    public TextReaderNavigationBounds(int index, int startY, int endY) {
        this.index = index;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReaderNavigationBounds)) {
            return false;
        }
        TextReaderNavigationBounds textReaderNavigationBounds = (TextReaderNavigationBounds) obj;
        if (this.index != textReaderNavigationBounds.index) {
            return false;
        }
        if (this.startY != textReaderNavigationBounds.startY) {
            return false;
        }
        return this.endY == textReaderNavigationBounds.endY;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(index) * 31 seeds the hash, startY is folded in through
        // PrimeHash.combine, and endY is added plain.
        return Integer.hashCode(this.endY) + PrimeHash.combine(this.startY, Integer.hashCode(this.index) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextReaderNavigationBounds(index=");
        sb.append(this.index);
        sb.append(", startY=");
        sb.append(this.startY);
        sb.append(", endY=");
        return HashHelper.appendInt(this.endY, ")", sb);
    }
}
