/*
 * Content block for a constrained box: it draws a full-width slider showing orBits within
 * andBits..rangeEnd. When y5.k_2.x0(prefixString) is false, it also places a small rounded label
 * whose horizontal offset follows where orBits lies in the range. Slider changes go through a
 * SliderChangeLambda that hands the truncated, bounded value to onSeek. The slider keeps no value
 * of its own, so what it shows changes only when a new instance arrives with a new orBits.
 */
package app.reader.ui;

public final class ProgressSliderBox implements p5.f_2 {

    public final int orBits;

    public final int andBits;

    public final int rangeEnd;

    public final PanelColors baseTheme;

    public final kotlin.jvm.functions.Function1 onSeek;

    public final String prefixString;

    public ProgressSliderBox(int orBits, int andBits, int rangeEnd, PanelColors baseTheme, kotlin.jvm.functions.Function1 onSeek, String prefixString) {
        this.orBits = orBits;
        this.andBits = andBits;
        this.rangeEnd = rangeEnd;
        this.baseTheme = baseTheme;
        this.onSeek = onSeek;
        this.prefixString = prefixString;
    }

    @Override
    public final Object g(Object obj, Object obj1, Object obj2) {
        B.u_2 scope = (B.u_2) obj;
        U.p_2 composer = (U.p_2) obj1;
        // When bits 1 to 3 of changedFlags are zero, 4 or 2 is OR'd in from composer.f(scope)
        // before masking with 0x5b. For example, 16 with composer.f false becomes 18, and 18 &
        // 0x5b is 18, so composer.C() then decides. A value of 0 becomes 2 and always runs the
        // body.
        int changedFlags = ((Number) obj2).intValue();
        q5.j_2.f("$this$BoxWithConstraints", scope);
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.f(scope) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.C()) {
            composer.P();
        } else {
            int current = orBits;
            float sliderValue = current;
            int min = andBits;
            int max = rangeEnd;
            // andBits is the lower end and rangeEnd the upper end; the same min and max feed the
            // change lambda and the label fraction.
            v5.e_2 valueRange = new v5.e_2(min, max);
            g0.l modifierCompanion = g0.l.a;
            g0.o_2 sliderModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            long baseColor = n0.v_2.d;
            long accentColor = ReaderSettingsPanel.accentColor;
            // The active and inactive track colors are accentColor at 0.46 and 0.13 through
            // n0.v_2.b, and tickColor fills both of the last two color arguments.
            long activeTrackColor = n0.v_2.b(0.46F, accentColor);
            long inactiveTrackColor = n0.v_2.b(0.13F, accentColor);
            long tickColor = n0.v_2.g;
            N.r0_2 sliderColors = N.q0_2.u(baseColor, activeTrackColor, inactiveTrackColor, tickColor, tickColor, composer, 14155782, 818);
            composer.V(-1680721082);
            kotlin.jvm.functions.Function1 onSeek = this.onSeek;
            // A new SliderChangeLambda is built when any of the three composer checks on onSeek,
            // min and max returns true, or when composer.L() returns U.l.a. Otherwise the object
            // from composer.L() is reused.
            boolean invalid = composer.f(onSeek) | composer.d(min) | composer.d(max);
            Object remembered = composer.L();
            if (invalid || remembered == U.l.a) {
                remembered = new SliderChangeLambda(min, max, onSeek);
                composer.f0(remembered);
            }
            p5.c_2 onSliderChange = (p5.c_2) remembered;
            composer.q(false);
            N.V1_2.a(sliderValue, onSliderChange, sliderModifier, false, valueRange, 0, null, sliderColors, composer, 384, 232);
            if (!y5.k_2.x0(prefixString)) {
                // Example: orBits 30 in 0..120 gives a fraction of 0.25. With scope.b() at 240,
                // the 40-wide label is offset by (240 - 40) * 0.25 = 50. At a fraction of 1, its
                // right edge reaches 240.
                float fraction = a6.t_2.p((float) (current - min) / (max - min), 0.0F, 1.0F);
                g0.g_2 alignment = g0.b_2.k;
                g0.o_2 alignedModifier = androidx.compose.foundation.layout.a_2.a.a(modifierCompanion, alignment);
                float maxWidth = scope.b();
                float labelSize = 40;
                g0.o_2 positionedModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.g(alignedModifier,
                        (maxWidth - labelSize) * fraction, 0.0F, 2), labelSize);
                H.e_2 shape = H.f_2.a;
                g0.o_2 labelModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(positionedModifier, 8, shape, 0L, 0L, 28), shape), baseColor,
                        n0.O.a);
                D0.F_2 measurePolicy = B.n_2.e(g0.b_2.l, false);
                int compositeKeyHash = composer.P_2;
                U.g0_2 localMap = composer.m();
                g0.o_2 materializedModifier = g0.a_2.c(composer, labelModifier);
                F0.k_2.b.getClass();
                F0.i_2 nodeFactory = F0.j_2.b;
                composer.Z();
                // When composer.O is true, a node is made from nodeFactory; otherwise
                // composer.i0() runs. In both cases, measurePolicy, localMap and the modifier are
                // then applied through U.d_2.U.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                U.d_2.U(composer, measurePolicy, F0.j_2.f);
                U.d_2.U(composer, localMap, F0.j_2.e);
                F0.h_2 setCompositeKeyHash = F0.j_2.g;
                // The key hash is written when composer.O is true or when composer.L() differs
                // from compositeKeyHash.
                if (composer.O || !q5.j_2.a(composer.L(), compositeKeyHash)) {
                    p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                U.d_2.U(composer, materializedModifier, F0.j_2.d);
                long textColor = n0.O.d(4280428076L);
                long fontSize = i6.d_2.N(14);
                long lineHeight = i6.d_2.N(18);
                T0.m fontWeight = T0.m.n;
                // prefixString is the label's text, drawn in textColor at size 14 with line height
                // 18; composer.q(true) afterwards closes the block begun with composer.Z().
                N.N2_2.b(prefixString, null, textColor, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 200064, 6, 130002);
                composer.q(true);
            }
        }
        return a5.y_2.a;
    }
}
