/*
 * Immutable record holding decoded text together with its source bytes, an offset and an isFinal
 * flag.
 */
package app.reader;

public final class DecodedText {
    public final byte[] data;
    public final String text;
    public final int offset;
    public final boolean isFinal;

    public DecodedText(byte[] data, String text, int offset, boolean isFinal) {
        this.data = data;
        this.text = text;
        this.offset = offset;
        this.isFinal = isFinal;
    }
}
