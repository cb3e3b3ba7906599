/*
 * Immutable value that pairs a theme index and a selectedFor int with a packed long color, with
 * equality, hashing and text over all three.
 */
package app.reader.ui;

import graphics.ColorOps;
import app.controls.ComposeNodeInserter;

public final class ReaderBackgroundChoice {
    public final long color;
    public final int selectedFor;
    public final int themeIndex;

    public ReaderBackgroundChoice(int themeIndex, int selectedFor, long color) {
        this.themeIndex = themeIndex;
        this.color = color;
        this.selectedFor = selectedFor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderBackgroundChoice)) {
            return false;
        }
        ReaderBackgroundChoice readerBackgroundChoice = (ReaderBackgroundChoice) obj;
        // The instanceof check also rejects null, and colors are compared through
        // ColorOps.sameColor rather than ==.
        return this.themeIndex == readerBackgroundChoice.themeIndex && ColorOps.sameColor(this.color, readerBackgroundChoice.color) && this.selectedFor == readerBackgroundChoice.selectedFor;
    }

    public int hashCode() {
        int themeHash = Integer.hashCode(this.themeIndex) * 31;
        int seed = ColorOps.hashSeed;
        int combined = ComposeNodeInserter.combineLong(themeHash, 31, this.color);
        // selectedFor is added last, unscaled, to the value combineLong builds from themeIndex *
        // 31 and the color.
        return Integer.hashCode(this.selectedFor) + combined;
    }

    public String toString() {
        // The color is rendered by ColorOps.formatColor, not as a raw long.
        return "ReaderBackgroundChoice(themeIndex=" + this.themeIndex + ", color=" + ColorOps.formatColor(this.color) + ", selectedFor=" + this.selectedFor + ")";
    }
}
