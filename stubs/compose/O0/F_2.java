package O0;

/**
 * Stand-in for Compose's TextLayoutResult under its R8 name, with what the selection code reads: f(offset)
 * the line of an offset, l(offset) the word around it (start high, end low), a(offset) the text's
 * direction there. No text is laid out, so it is all one left-to-right line and each offset a word of
 * no length.
 */
public class F_2 {
    public Z0.h_2 a(int offset) {
        return Z0.h_2.Ltr;
    }

    public int f(int offset) {
        return 0;
    }

    public long l(int offset) {
        return (long) offset << 32 | offset & 0xFFFFFFFFL;
    }
}
