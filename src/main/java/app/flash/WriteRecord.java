/*
 * Pairs a sequence number with a byte array. Hashing and printing read the array's contents rather
 * than its identity. The string form is "Write(sequence=..., bytes=[...])".
 */
package app.flash;

import java.util.Arrays;

public final class WriteRecord {
    public final long sequence;
    public final byte[] bytes;

    public WriteRecord(long sequence, byte[] bytes) {
        this.sequence = sequence;
        // The array is stored by reference, so later changes made by the caller alter the hash and
        // string of this record.
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteRecord)) {
            return false;
        }
        WriteRecord that = (WriteRecord) obj;
        if (this.sequence != that.sequence) {
            return false;
        }
        if (!q5.j_2.a(this.bytes, that.bytes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.sequence);
        // Arrays.hashCode is computed from the contents and gives 0 for a null array.
        return (result * 31) + Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        // This yields text like "[1, -2]", or "null" when there is no array.
        String arrays = Arrays.toString(this.bytes);
        return "Write(sequence=" + this.sequence + ", bytes=" + arrays + ")";
    }
}
