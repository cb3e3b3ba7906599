package O0;

/**
 * Stand-in for Compose's SpanStyle under its R8 name, with its fields in declaration order: a the
 * foreground, b the font size, c weight, d style, e synthesis, f family, g feature settings, h letter
 * spacing, i baseline shift, j geometric transform, k locale list, l_2 background, m_2 decoration, n
 * shadow, o platform style, p_3 draw style. Recorded only.
 */
public class B_2 {
    public final Z0.m a;
    public final long b;
    public final T0.m c;
    public final T0.k_2 d;
    public final T0.l e;
    public final T0.e_2 f;
    public final String g;
    public final long h;
    public final Z0.a_2 i;
    public final Z0.n_2 j;
    public final V0.b_2 k;
    public final long l_2;
    public final Z0.j_2 m_2;
    public final n0.T_2 n;
    public final v_2 o;
    public final p0.g_2 p_3;

    public B_2(Z0.m foreground, long fontSize, T0.m fontWeight, T0.k_2 fontStyle, T0.l fontSynthesis, T0.e_2 fontFamily,
               String featureSettings, long letterSpacing, Z0.a_2 baselineShift, Z0.n_2 geometricTransform,
               V0.b_2 localeList, long background, Z0.j_2 textDecoration, n0.T_2 shadow, v_2 platformStyle, p0.g_2 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = featureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = geometricTransform;
        this.k = localeList;
        this.l_2 = background;
        this.m_2 = textDecoration;
        this.n = shadow;
        this.o = platformStyle;
        this.p_3 = drawStyle;
    }
}
