/*
 * Renders one recommended font as a row. A weighted column shows the font's translated display
 * name, drawn in its own fontFamily, and a translated sample line; FontPicker.StatusIcon follows
 * at the end of the row. The node building repeats the sequence in FontSampleContent: the key
 * hash, locals and materialized modifier are read first, composer.O selects l(nodeFactory) or
 * i0(), and the measure policy, locals, key hash and modifier setters then run in that order, once
 * for the row and again for the column. Colors come from fontStyles, so the row follows whichever
 * PopupColors the caller supplies.
 */
package app.ui;

import app.reader.ui.PopupColors;


import N.N2_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class FontSampleRow implements p5.e_2 {
    public final boolean showSubtitle;
    public final boolean showDivider;
    public final boolean useSystemFont;
    public final RecommendedReaderFont fontInfo;
    public final PopupColors fontStyles;
    public final T0.e_2 fontFamily;

    public FontSampleRow(boolean showSubtitle, boolean showDivider, boolean useSystemFont, RecommendedReaderFont fontInfo, PopupColors fontStyles, T0.e_2 fontFamily) {
        this.showSubtitle = showSubtitle;
        this.showDivider = showDivider;
        this.useSystemFont = useSystemFont;
        this.fontInfo = fontInfo;
        this.fontStyles = fontStyles;
        this.fontFamily = fontFamily;
    }

    @Override
    public final Object h(Object o, Object o1) {
        U.p_2 composer = (U.p_2) o;
        // The 0xb mask keeps bits 0, 1 and 3 of the flags. Only a result of exactly 2, with
        // composer.C() true, replaces the body with composer.P().
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.C()) {
            composer.P();
        } else {
            g0.l modifier = g0.l.a;
            float weight = 1.0F;
            g0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            g0.f_2 verticalAlignment = g0.b_2.r;
            B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P_2;
            U.g0_2 rowLocals = composer.m();
            g0.o_2 rowMaterialized = g0.a_2.c(composer, rowModifier);
            F0.k_2.b.getClass();
            F0.i_2 nodeFactory = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            F0.h_2 setMeasurePolicy = F0.j_2.f;
            U.d_2.U(composer, rowPolicy, setMeasurePolicy);
            F0.h_2 setLocals = F0.j_2.e;
            U.d_2.U(composer, rowLocals, setLocals);
            F0.h_2 setKeyHash = F0.j_2.g;
            // The setter is applied when composer.O is set or when the stored key differs from
            // rowKeyHash.
            if (composer.O || !q5.j_2.a(composer.L(), rowKeyHash)) {
                p.b0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F0.h_2 setModifier = F0.j_2.d;
            U.d_2.U(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight stays 1.0, because the guard above cannot fire for a positive constant
            // and 1.0 is below Float.MAX_VALUE.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer, 0);
            int columnKeyHash = composer.P_2;
            U.g0_2 columnLocals = composer.m();
            g0.o_2 columnMaterialized = g0.a_2.c(composer, weightElement);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, columnPolicy, setMeasurePolicy);
            U.d_2.U(composer, columnLocals, setLocals);
            if (composer.O || !q5.j_2.a(composer.L(), columnKeyHash)) {
                p.b0_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            U.d_2.U(composer, columnMaterialized, setModifier);
            RecommendedReaderFont fontInfo = this.fontInfo;
            String name = app.i18n.Strings.tr(fontInfo.displayName);
            PopupColors colors = this.fontStyles;
            long nameSize = i6.d_2.N(20);
            long nameLineHeight = i6.d_2.N(28);
            T0.m fontWeight = T0.m.n;
            // Only the name line receives fontFamily; the subtitle call passes null in that
            // position.
            N2_2.b(name, null, colors.text, nameSize, fontWeight, fontFamily, 0L, null, nameLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3126, 119698);
            Object[] args = new Object[0];
            // The sample string goes through tr with an empty argument array and then gets the
            // suffix, so a tr result of "Aa" becomes "Aa · OFL".
            String subtitle = app.i18n.Strings.tr(fontInfo.sample, args).concat(" \u00b7 OFL");
            long subtitleSize = i6.d_2.N(11);
            long subtitleLineHeight = i6.d_2.N(16);
            N2_2.b(subtitle, null, colors.mutedText, subtitleSize, null, null, 0L, null, subtitleLineHeight, 2, false, 2, 0, null, null, composer, 3072, 3126, 119794);
            composer.q(true);
            boolean useSystemFont = this.useSystemFont;
            // The three flags are passed in the order showSubtitle, showDivider, useSystemFont;
            // FontSampleContent instead passes useSystemFont with two constants.
            FontPicker.StatusIcon(this.showSubtitle, showDivider, useSystemFont, composer, 0);
            composer.q(true);
        }
        return a5.y_2.a;
    }
}
