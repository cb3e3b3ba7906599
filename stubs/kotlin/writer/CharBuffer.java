package writer;

import java.util.Arrays;

/**
 * Stand-in for kotlinx.serialization's JsonToStringWriter (internal to the library, its array and
 * size private) under a descriptive name: the char array written into and the position reached;
 * ensureCapacity(position, count) grows the array to hold count more characters after position.
 */
public final class CharBuffer {
    public char[] array = new char[128];
    public int position;

    public void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (array.length < needed) {
            array = Arrays.copyOf(array, Math.max(needed, array.length * 2));
        }
    }

    public void append(String text) {
        ensureCapacity(position, text.length());
        text.getChars(0, text.length(), array, position);
        position += text.length();
    }
}
