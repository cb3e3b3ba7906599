package textstyle;

/**
 * The descriptive name of Compose's TextStyle as the compiler builds it (color, fontSize,
 * fontWeight, fontFamily, letterSpacing, one more option, lineHeight, the default mask): kept for
 * the text it styles (the stand-in draws no text).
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
}
