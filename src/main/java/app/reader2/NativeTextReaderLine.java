/*
 * One line of reader text with a title flag and two index ranges, one for the paragraph and one
 * for speech. Value equality and hashing cover all six fields. A second constructor builds a line
 * from a start, an end and a bit mask, and copies the same start and end into both ranges.
 */
package app.reader2;

import app.util.HashHelper;
import app.controls.ComposeNodeInserter;
import q5.Intrinsics;
import compose.animation.PrimeHash;

public final class NativeTextReaderLine {

    public final String text;
    public final boolean title;
    public final int paragraphStart, paragraphEnd, ttsStart, ttsEnd;

    // Flag 2 clears title; flags 4 and 8 reset start and end to -1
    public NativeTextReaderLine(int start, int end, int flags, String text) {
        // Example: start 5, end 20 and flags 0 give title true and both ranges 5 to 20. Flags 10
        // (2 plus 8) give title false with both ranges 5 to -1. The paragraph and speech ranges
        // come from identical expressions, so through this constructor they always match.
        this(text, (flags & 2) == 0, (flags & 4) != 0 ? -1 : start, (flags & 8) != 0 ? -1 : end, (flags & 4) != 0 ? -1 : start, (flags & 8) != 0 ? -1 : end);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTextReaderLine)) {
            return false;
        }
        NativeTextReaderLine line = (NativeTextReaderLine) obj;
        if (!Intrinsics.areEqual(this.text, line.text)) {
            return false;
        }
        if (this.title != line.title) {
            return false;
        }
        if (this.paragraphStart != line.paragraphStart) {
            return false;
        }
        if (this.paragraphEnd != line.paragraphEnd) {
            return false;
        }
        if (this.ttsStart != line.ttsStart) {
            return false;
        }
        if (this.ttsEnd != line.ttsEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds text times 31 with title, paragraphStart, paragraphEnd and ttsStart, each with
        // factor 31, then adds ttsEnd's hash. This follows the order in which equals checks the
        // fields.
        return Integer.hashCode(this.ttsEnd) + PrimeHash.combine(this.ttsStart, PrimeHash.combine(this.paragraphEnd, PrimeHash.combine(this.paragraphStart, ComposeNodeInserter.hashBoolean(this.text.hashCode() * 31, 31, this.title), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeTextReaderLine(text=");
        sb.append(this.text);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", paragraphStart=");
        sb.append(this.paragraphStart);
        sb.append(", paragraphEnd=");
        sb.append(this.paragraphEnd);
        sb.append(", ttsStart=");
        sb.append(this.ttsStart);
        sb.append(", ttsEnd=");
        return HashHelper.appendInt(this.ttsEnd, ")", sb);
    }

    /**
     * text must be non-null. The four indices are stored unchecked, so -1 is accepted and a start
     * greater than its end is kept as given.
     */
    public NativeTextReaderLine(String text, boolean title, int paragraphStart, int paragraphEnd, int ttsStart, int ttsEnd) {
        Intrinsics.checkNotNullParameter("text", text);
        this.text = text;
        this.title = title;
        this.paragraphStart = paragraphStart;
        this.paragraphEnd = paragraphEnd;
        this.ttsStart = ttsStart;
        this.ttsEnd = ttsEnd;
    }
}
