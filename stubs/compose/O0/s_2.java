package O0;

/**
 * Stand-in for Compose's ParagraphStyle under its R8 name, with its fields in declaration order: a
 * text align, b text direction, c line height, d text indent, e platform style, f line height style,
 * g line break, h hyphens, i text motion. Recorded only.
 */
public class s_2 {
    public final int a;
    public final int b;
    public final long c;
    public final Z0.o_2 d;
    public final u_2 e;
    public final Z0.g_2 f;
    public final int g;
    public final int h;
    public final Z0.p_2 i;

    public s_2(int textAlign, int textDirection, long lineHeight, Z0.o_2 textIndent, u_2 platformStyle,
               Z0.g_2 lineHeightStyle, int lineBreak, int hyphens, Z0.p_2 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }
}
