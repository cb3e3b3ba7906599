package O0;

/**
 * Stand-in for Compose's TextStyle under its R8 name: a named style, or one made by the compiler's
 * default-mask constructor from a colour, font size and line height (the other arguments left at
 * their defaults), or from a span and a paragraph style (a, b) with its platform style (c); recorded
 * only. d is TextStyle.Default.
 */
public final class I_2 {
    public static final I_2 d = new I_2("Default");

    public final String name;
    public long color = n0.v_2.c, fontSize, lineHeight;
    public B_2 a;
    public s_2 b;
    public w_2 c;

    public I_2(String name) {
        this.name = name;
    }

    /** TextStyle(spanStyle, paragraphStyle, platformStyle) */
    public I_2(B_2 spanStyle, s_2 paragraphStyle, w_2 platformStyle) {
        this("TextStyle");
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
        this.fontSize = spanStyle.b;
        this.lineHeight = paragraphStyle.c;
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask) as R8 left it. */
    public I_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this("TextStyle");
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }
}
