package O0;

/** Stand-in for Compose's AnnotatedString under its R8 name: g is its text, as is text (no spans are kept). */
public class f_2 implements CharSequence {
    public final String g, text;

    public f_2(String text) {
        this.g = text;
        this.text = text;
    }

    @Override
    public int length() {
        return g.length();
    }

    @Override
    public char charAt(int index) {
        return g.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new f_2(g.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).g.equals(g);
    }

    @Override
    public int hashCode() {
        return g.hashCode();
    }

    @Override
    public String toString() {
        return g;
    }
}
