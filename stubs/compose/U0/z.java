package U0;

/**
 * Stand-in for Compose's TextFieldValue under its R8 name: a the text, b the selection (a packed
 * TextRange); the files' descriptive names app.text(.input).TextFieldValue are its superclasses.
 */
public final class z extends app.text.TextFieldValue {
    public final O0.f_2 a;
    public final long b;

    /** TextFieldValue(text, selection) as the compiler's default-mask form gives it. */
    public z(int mask, long selection, String text) {
        this(new O0.f_2(text), selection);
    }

    public z(O0.f_2 text, long selection) {
        super(text, coerce(text, selection));
        this.a = text;
        this.b = this.selection;
    }

    /** The selection kept within the text. */
    private static long coerce(O0.f_2 text, long selection) {
        int length = text.length();
        int start = Math.max(0, Math.min(length, (int) (selection >> 32)));
        int end = Math.max(0, Math.min(length, (int) selection));
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** copy(text, selection) with the compiler's default mask: bit 0 keeps the text, bit 1 the selection. */
    public static z a(z value, O0.f_2 text, long selection, int mask) {
        return new z((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z && ((z) other).a.equals(a) && ((z) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + (int) (b >> 32) + ".." + (int) b + ")";
    }
}
