/*
 * Holds one wrapped fragment of text with its display start and end offsets, compared and hashed
 * on all three fields.
 */
package app.reader2;

import app.util.HashHelper;
import q5.Intrinsics;
import compose.animation.PrimeHash;

public final class NativeTextReaderWrappedLine {

    public final String text;
    public final int displayStart;
    public final int displayEnd;

    /**
     * text must be non-null. The offsets are stored as given, with no check that displayStart is
     * at most displayEnd or that they fit text's length.
     */
    public NativeTextReaderWrappedLine(String text, int displayStart, int displayEnd) {
        Intrinsics.checkNotNullParameter("text", text);
        this.text = text;
        this.displayStart = displayStart;
        this.displayEnd = displayEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTextReaderWrappedLine)) {
            return false;
        }
        NativeTextReaderWrappedLine nativeTextReaderWrappedLine = (NativeTextReaderWrappedLine) obj;
        if (!Intrinsics.areEqual(this.text, nativeTextReaderWrappedLine.text)) {
            return false;
        }
        if (this.displayStart != nativeTextReaderWrappedLine.displayStart) {
            return false;
        }
        if (this.displayEnd != nativeTextReaderWrappedLine.displayEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds text's hash times 31 with displayStart, then adds displayEnd's hash. Since
        // Integer.hashCode is the int itself, two fragments that differ only in displayEnd have
        // hashes that differ by exactly that amount.
        return Integer.hashCode(this.displayEnd) + PrimeHash.combine(this.displayStart, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeTextReaderWrappedLine(text=");
        sb.append(this.text);
        sb.append(", displayStart=");
        sb.append(this.displayStart);
        sb.append(", displayEnd=");
        return HashHelper.appendInt(this.displayEnd, ")", sb);
    }
}
