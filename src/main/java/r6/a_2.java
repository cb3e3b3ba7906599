/*
 * Holds two helpers that work directly on an okio Buffer, plus a table of lowercase hex digit
 * bytes. One reads a text line whose newline position the caller already knows. The other matches
 * the buffer's leading bytes against an Options trie without consuming anything. The matcher walks
 * the buffer's circular list of segments in step with the trie's int array, and treats a return to
 * the head segment as the end of the data.
 */
package r6;

import q5.Intrinsics;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.text.Charsets;

public abstract class a_2 {
    /**
     * Lowercase hex digits as ASCII bytes, so index i holds the digit for value i in 0..15; for
     * example a[11] is 'b'.
     */
    public static final byte[] a;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
        a = bytes;
    }

    /** Reads the line that ends at {@code newline}, dropping a carriage return right before it. */
    public static final String a(long newline, Buffer buffer) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter("<this>", buffer);
        // The guard keeps newline - 1 a valid index; with newline 0 the line is empty and only the
        // line feed is skipped.
        if (newline > 0L) {
            long index = newline - 1L;
            // Byte 13 is a carriage return. For "ab\r\n" with newline 3, byte 2 is 13, so "ab" is
            // read and two bytes are skipped.
            if (buffer.getByte(index) == 13) {
                String line = buffer.readString(index, Charsets.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        // With no carriage return, all bytes before the line feed form the line and one byte, the
        // line feed, is skipped.
        String line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }

    /**
     * Walks the options trie over the buffer's segments. Returns the matched index, -1 when
     * nothing matches, or -2 when the buffer ends inside a match and {@code selectTruncated} is set.
     */
    public static final int b(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter("<this>", buffer);
        Intrinsics.checkNotNullParameter("options", options);
        // The segments form a circular list, so reaching head again through next means every byte
        // has been seen.
        Segment head = buffer.head;
        if (head != null) {
            int pos = head.pos;
            int limit = head.limit;
            byte[] data = head.data;
            Segment segment = head;
            // Holds the option index of the longest complete prefix matched so far; -1 until a
            // node carries one.
            int value = -1;
            int triePos = 0;
            navigate: while (true) {
                // Each trie node starts with two ints: the scan-or-select header at triePos and
                // the prefix option index (or -1) right after it.
                int prefixIndex = triePos + 1;
                int[] trie = options.getTrie$okio();
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefix = trie[prefixIndex];
                if (possiblePrefix != -1) {
                    value = possiblePrefix;
                }
                // A null segment means the data ran out. The check comes after value is updated,
                // so a match that ends exactly at the last byte still counts.
                if (segment == null) {
                    break;
                }
                int nextStep;
                int nextPos;
                // A negative header is a scan node of -header literal bytes followed by one next
                // step. For example, header -3 at triePos 10 puts the bytes in trie[12..14], so
                // scanEnd is 15 and the step is trie[15].
                if (scanOrSelect < 0) {
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int current = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        // The first mismatching byte ends the search with the best prefix found so
                        // far.
                        if (current != trie[triePos]) {
                            return value;
                        }
                        int scanComplete;
                        if (nextTriePos == scanEnd) {
                            scanComplete = 1;
                        } else {
                            scanComplete = 0;
                        }
                        // Crosses to the next segment when this one's bytes are used up.
                        if (nextPos == limit) {
                            Intrinsics.checkNotNull(segment);
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            // Wrapping to head means the data is exhausted. Mid-scan this is a
                            // truncated match. At the scan's end the segment is nulled so the next
                            // node records its prefix and then stops.
                            if (segment == head) {
                                if (scanComplete == 0) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete != 0) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // A non-negative header is a select node: header byte values followed by the
                    // same number of next steps. For example, header 2 at triePos 20 lists bytes
                    // at trie[22] and trie[23], and a match on trie[23] takes the step at
                    // trie[25].
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        // No listed byte equals the current one, so the best prefix so far is the
                        // answer.
                        if (triePos == selectEnd) {
                            return value;
                        }
                        if (current == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                Intrinsics.checkNotNull(segment);
                                nextPos = segment.pos;
                                limit = segment.limit;
                                data = segment.data;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is the index of a fully matched option. A negative step is
                // the negated trie position of the next node.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // Reached when the data ends inside the trie, either mid-scan or at a node boundary.
            if (selectTruncated) {
                return -2;
            }
            return value;
        }
        // An empty buffer has no head, so nothing is matched at all.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
