package q6;

import okio.ByteString;

/**
 * Stand-in for okio's ByteString under R8's name q6.l: an immutable byte string, handing on to
 * okio.ByteString. {@code k} is the empty string.
 */
public final class l {
    public static final l k = new l(ByteString.EMPTY);

    public final ByteString bytes;

    public l(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && ((l) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }

    @Override
    public String toString() {
        return bytes.toString();
    }
}
