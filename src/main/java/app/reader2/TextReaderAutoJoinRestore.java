/*
 * Records a restore point as a text offset and a chunk index, compared and hashed as a pair.
 */
package app.reader2;

import app.util.HashHelper;

public final class TextReaderAutoJoinRestore {
    public final int offset;
    public final int chunkIndex;

    public TextReaderAutoJoinRestore(int offset, int chunkIndex) {
        this.offset = offset;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextReaderAutoJoinRestore)) {
            return false;
        }
        TextReaderAutoJoinRestore textReaderAutoJoinRestore = (TextReaderAutoJoinRestore) obj;
        if (this.offset != textReaderAutoJoinRestore.offset) {
            return false;
        }
        return this.chunkIndex == textReaderAutoJoinRestore.chunkIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is offset * 31 + chunkIndex;
        // offset 10 and chunkIndex 2 give 312. Different pairs can collide, such as offset 0 with
        // chunkIndex 312.
        return Integer.hashCode(this.chunkIndex) + (Integer.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextReaderAutoJoinRestore(offset=");
        sb.append(this.offset);
        sb.append(", chunkIndex=");
        return HashHelper.appendInt(this.chunkIndex, ")", sb);
    }
}
