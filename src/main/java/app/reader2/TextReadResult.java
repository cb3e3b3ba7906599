/*
 * Holds text read from a source together with a byte count and whether the whole source was read.
 * The constructor checks nothing, so text may arrive null, but hashCode calls text.hashCode() and
 * needs it non-null. Equality and hashing cover all three fields.
 */
package app.reader2;

import compose.animation.PrimeHash;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class TextReadResult {
    public final String text;
    /**
     * Stored as int, so counts beyond Integer.MAX_VALUE cannot be represented.
     */
    public final int bytes;
    public final boolean complete;

    public TextReadResult(String text, int bytes, boolean complete) {
        this.text = text;
        this.bytes = bytes;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReadResult)) {
            return false;
        }
        TextReadResult textReadResult = (TextReadResult) obj;
        if (!Intrinsics.areEqual(this.text, textReadResult.text)) {
            return false;
        }
        if (this.bytes != textReadResult.bytes) {
            return false;
        }
        return this.complete == textReadResult.complete;
    }

    @Override
    public final int hashCode() {
        // Example: text "A" (hash 65), bytes 3 and complete true give 1231 plus
        // PrimeHash.combine(3, 2015, 31).
        return Boolean.hashCode(this.complete) + PrimeHash.combine(this.bytes, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextReadResult(text=");
        sb.append(this.text);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", complete=");
        return StringBuilderExt.appendBooleanAndFinish(")", sb, this.complete);
    }

    /** Whether the whole text was read, as LoadImageJob asks it. */
    public final boolean isLoaded() {
        return this.complete;
    }

    /** The size of the text read, which the text's chapter index is kept under. */
    public final int getFingerprint() {
        return this.bytes;
    }
}
