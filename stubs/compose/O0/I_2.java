package O0;

/**
 * Stand-in for Compose's TextStyle under its R8 name: a named style, or one made by the compiler's
 * default-mask constructor from a colour, font size and line height (the other arguments left at
 * their defaults); recorded only. d is TextStyle.Default.
 */
public final class I_2 {
    public static final I_2 d = new I_2("Default");

    public final String name;
    public long color = n0.v_2.c, fontSize, lineHeight;

    public I_2(String name) {
        this.name = name;
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask) as R8 left it. */
    public I_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this("TextStyle");
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }
}
