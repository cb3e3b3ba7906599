package app.ui;

/**
 * Function1 chosen by kind. Kinds 12, 13 and 14 turn one byte of a SHA-256 digest into two lowercase
 * hex digits, for joining a digest into its 64-character text.
 */
public final class HexFormatter implements p5.c_2 {
    public final int kind;

    public HexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
