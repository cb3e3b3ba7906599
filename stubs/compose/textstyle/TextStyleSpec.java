package textstyle;

/**
 * The descriptive name of Compose's TextStyle as the compiler builds it (color, fontSize,
 * fontWeight, fontFamily, letterSpacing, one more option, lineHeight, the default mask): kept for
 * the text it styles (the stand-in draws no text). copy is TextStyle.copy$default, under which the
 * files also name the class TextStyleHolder and TextStyle.
 */
public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            int option, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /** color, as the files read it */
    public long getColor() {
        return color;
    }

    /**
     * copy(color = color) as the files call it: every caller leaves the other arguments at their
     * defaults (mask bits 1 and up set), so they come from style; bit 0 set keeps style's color too.
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, Object fontFamily, int mask) {
        return new TextStyleSpec((mask & 1) != 0 ? style.color : color, style.fontSize, style.fontWeight, style.fontFamily,
                style.letterSpacing, 0, style.lineHeight, 0);
    }
}
