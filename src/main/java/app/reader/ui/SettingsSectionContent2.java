/*
 * Supplies composable bodies with three arguments to a caller that invokes g. status picks the
 * body, and the stored string is shown or tested against y5.k_2.x0. Three bodies draw a single
 * text or a card. The other three wrap an inner field passed in as the first argument, putting a
 * hint in front of it when x0 returns true for the stored string. Every body first checks the
 * changed flags and may call P() on the composer instead of drawing anything. g always returns
 * Unit.
 */
package app.reader.ui;

import com.quaralio.R;

/**
 * `status` picks one of six bodies, and `kind` holds the text each one shows (in theme's colours:
 * BookmarkItemState's primaryText, secondaryText and surface). The two constructors
 * differ only in argument order.
 */
public final class SettingsSectionContent2 implements p5.f_2 {
    public final int status;
    public final BookmarkItemState theme;
    public final String kind;

    /**
     * The text argument lands in the field named kind. Every branch of g reads that field as the
     * string to show or test.
     */
    public SettingsSectionContent2(BookmarkItemState theme, String text, int variant) {
        this.status = variant;
        this.theme = theme;
        this.kind = text;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        switch (this.status) {
            case 0:
                U.p_2 composer = (U.p_2) second;
                int changed = ((Number) third).intValue();
                // Mask 81 keeps bits 1, 16 and 64. The body is skipped only when bit 16 is set,
                // bits 1 and 64 are clear, and composer.C() returns true. For example, 16 may
                // skip, but 17 or 80 always draws.
                if ((changed & 81) == 16 && composer.C()) {
                    composer.P();
                } else {
                    String title = this.kind;
                    // title is passed to q5.j_2.c before it is used. It is drawn with bold weight
                    // T0.m.n in the theme's secondaryText colour, with sizes from i6.d_2.N(20) and
                    // N(26).
                    q5.j_2.c(title);
                    long fontSize = i6.d_2.N(20);
                    long lineHeight = i6.d_2.N(26);
                    T0.m fontWeight = T0.m.n;
                    N.N2_2.b(title, androidx.compose.foundation.layout.b_2.m(g0.l.a, 0.0f, 0.0f, 0.0f, 2, 7), this.theme.secondaryText, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 130000);
                }
                break;
            case 1:
                p5.e_2 innerTextField = (p5.e_2) first;
                U.p_2 composer2 = (U.p_2) second;
                int changed2 = ((Number) third).intValue();
                // When the caller gave no bits in 14 for the inner field, 4 or 2 is ORed in
                // according to composer2.h(innerTextField). For changed 16 that gives 20 or 18;
                // for changed 0 it gives 4 or 2.
                int dirty2 = (changed2 & 14) == 0 ? changed2 | (composer2.h(innerTextField) ? 4 : 2) : changed2;
                // The skip test needs dirty & 91 to equal 18. Of the examples, only 18 qualifies:
                // changed 16 with h returning false. Then 18 & 14 = 2 is what gets passed to the
                // inner field.
                if ((dirty2 & 91) == 18 && composer2.C()) {
                    composer2.P();
                } else {
                    g0.l modifier = g0.l.a;
                    // The layout policy uses alignment g0.b_2.g with false, and the g0.l modifier
                    // is materialized against this composer before the node is set up.
                    D0.F_2 measurePolicy = B.n_2.e(g0.b_2.g, false);
                    int compoundKey = composer2.P_2;
                    U.g0_2 localMap = composer2.m();
                    g0.o_2 materialized = g0.a_2.c(composer2, modifier);
                    F0.i_2 nodeFactory = F0.j_2.b;
                    // Z() opens the node, and l(nodeFactory) or i0() is chosen by composer2.O.
                    // After that come the U.d_2.U writes of policy, local map and modifier. The
                    // write keyed by F0.j_2.g runs only when O is set or L() differs from
                    // compoundKey. q(true) closes it after the children. Case 2 and the default
                    // branch repeat this same order.
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    U.d_2.U(composer2, measurePolicy, F0.j_2.f);
                    U.d_2.U(composer2, localMap, F0.j_2.e);
                    F0.h_2 setCompositeKeyHash = F0.j_2.g;
                    if (composer2.O || !q5.j_2.a(composer2.L(), Integer.valueOf(compoundKey))) {
                        p.b0_2.m(compoundKey, composer2, compoundKey, setCompositeKeyHash);
                    }
                    U.d_2.U(composer2, materialized, F0.j_2.d);
                    // The group keyed 751699472 wraps only the optional hint and is closed by
                    // q(false). The hint therefore sits in its own group whether or not it is
                    // drawn.
                    composer2.V(751699472);
                    if (y5.k_2.x0(this.kind)) {
                        // The hint text comes from the zx_ua_custom_hint string resource and is
                        // drawn at sizes N(14) and N(18), before the inner field.
                        String hint = x0.c_2.C(R.string.zx_ua_custom_hint, composer2);
                        long hintSize = i6.d_2.N(14);
                        long hintLineHeight = i6.d_2.N(18);
                        N.N2_2.b(hint, null, this.theme.secondaryText, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                    }
                    composer2.q(false);
                    // Only the bits of dirty2 in 14 are passed on, so the inner field gets the
                    // flags for its own slot and not the caller's other bits.
                    innerTextField.h(composer2, Integer.valueOf(dirty2 & 14));
                    composer2.q(true);
                }
                break;
            case 2:
                U.p_2 composer3 = (U.p_2) second;
                int changed3 = ((Number) third).intValue();
                if ((changed3 & 81) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    g0.l modifier = g0.l.a;
                    // The card modifier is built inside out: the width factor 1.0f, then clipping
                    // with H.f_2.a(14), then a background of theme.surface, then padding 12.
                    g0.o_2 clipped = l3.a_2.r(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), H.f_2.a(14));
                    n0.N_2 backgroundShape = n0.O.a;
                    g0.o_2 cardModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.b(clipped, this.theme.surface, backgroundShape), 12);
                    B.x_2 columnPolicy = B.v_2.a(B.i_2.c, g0.b_2.t, composer3, 0);
                    int compoundKey = composer3.P_2;
                    U.g0_2 localMap = composer3.m();
                    g0.o_2 materialized = g0.a_2.c(composer3, cardModifier);
                    F0.i_2 nodeFactory = F0.j_2.b;
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.i0();
                    }
                    U.d_2.U(composer3, columnPolicy, F0.j_2.f);
                    U.d_2.U(composer3, localMap, F0.j_2.e);
                    F0.h_2 setCompositeKeyHash = F0.j_2.g;
                    if (composer3.O || !q5.j_2.a(composer3.L(), Integer.valueOf(compoundKey))) {
                        p.b0_2.m(compoundKey, composer3, compoundKey, setCompositeKeyHash);
                    }
                    U.d_2.U(composer3, materialized, F0.j_2.d);
                    // The three texts follow the order of the calls: the label at N(12) bold, then
                    // kind in primaryText with top padding 4, then the note at N(11) with top
                    // padding 6. Both the label and the note pass through Strings.tr.
                    String label = app.i18n.Strings.tr("网页上下文");
                    long labelSize = i6.d_2.N(12);
                    T0.m fontWeight = T0.m.n;
                    N.N2_2.b(label, null, this.theme.secondaryText, labelSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                    long valueSize = i6.d_2.N(13);
                    long valueLineHeight = i6.d_2.N(18);
                    g0.o_2 valuePadding = androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 4, 0.0f, 0.0f, 13);
                    N.N2_2.b(this.kind, valuePadding, this.theme.primaryText, valueSize, null, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, composer3, 3120, 6, 130032);
                    String note = app.i18n.Strings.tr("仅保存可见对话与页面标题/网址，不保存网页正文、表单、Cookie 或工具上下文。");
                    long noteSize = i6.d_2.N(11);
                    long noteLineHeight = i6.d_2.N(16);
                    N.N2_2.b(note, androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 6, 0.0f, 0.0f, 13), this.theme.secondaryText, noteSize, null, null, 0L, null, noteLineHeight, 0, false, 0, 0, null, null, composer3, 3120, 6, 130032);
                    composer3.q(true);
                }
                break;
            case 3:
                U.p_2 composer4 = (U.p_2) second;
                int changed4 = ((Number) third).intValue();
                if ((changed4 & 81) == 16 && composer4.C()) {
                    composer4.P();
                } else {
                    long fontSize = i6.d_2.N(20);
                    long lineHeight = i6.d_2.N(27);
                    // Unlike case 0, this body uses T0.m.o as its weight, a line height of N(27)
                    // and different padding arguments.
                    T0.m fontWeight = T0.m.o;
                    g0.o_2 padding = androidx.compose.foundation.layout.b_2.m(g0.l.a, 0.0f, 4, 0.0f, 2, 5);
                    N.N2_2.b(this.kind, padding, this.theme.secondaryText, fontSize, fontWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer4, 199728, 6, 130000);
                }
                break;
            case 4:
                p5.e_2 inner = (p5.e_2) first;
                U.p_2 composer5 = (U.p_2) second;
                int changed5 = ((Number) third).intValue();
                int dirty5 = (changed5 & 14) == 0 ? changed5 | (composer5.h(inner) ? 4 : 2) : changed5;
                if ((dirty5 & 91) == 18 && composer5.C()) {
                    composer5.P();
                } else {
                    // Case 4 skips the node setup that case 1 uses (Z, l or i0, and the U.d_2.U
                    // writes) and has no closing q(true). The hint group and the inner field go
                    // straight into the caller's current group.
                    composer5.V(-1322245522);
                    if (y5.k_2.x0(this.kind)) {
                        long hintSize = i6.d_2.N(14);
                        long hintLineHeight = i6.d_2.N(20);
                        // The hint here is a fixed literal, not a resource or a Strings.tr lookup,
                        // drawn at N(14) with line height N(20).
                        N.N2_2.b("https://h.example/", null, this.theme.secondaryText, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null, composer5, 3078, 6, 130034);
                    }
                    composer5.q(false);
                    inner.h(composer5, Integer.valueOf(dirty5 & 14));
                }
                break;
            // Status 5 and any other value outside 0 to 4 end up here. The box uses alignment
            // g0.b_2.k in place of g0.b_2.g.
            default:
                p5.e_2 innerTextField2 = (p5.e_2) first;
                U.p_2 composer6 = (U.p_2) second;
                int changed6 = ((Number) third).intValue();
                int dirty6 = (changed6 & 14) == 0 ? changed6 | (composer6.h(innerTextField2) ? 4 : 2) : changed6;
                if ((dirty6 & 91) == 18 && composer6.C()) {
                    composer6.P();
                } else {
                    g0.g_2 alignment = g0.b_2.k;
                    g0.l modifier = g0.l.a;
                    D0.F_2 measurePolicy = B.n_2.e(alignment, false);
                    int compoundKey = composer6.P_2;
                    U.g0_2 localMap = composer6.m();
                    g0.o_2 materialized = g0.a_2.c(composer6, modifier);
                    F0.i_2 nodeFactory = F0.j_2.b;
                    composer6.Z();
                    if (composer6.O) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.i0();
                    }
                    U.d_2.U(composer6, measurePolicy, F0.j_2.f);
                    U.d_2.U(composer6, localMap, F0.j_2.e);
                    F0.h_2 setCompositeKeyHash = F0.j_2.g;
                    if (composer6.O || !q5.j_2.a(composer6.L(), Integer.valueOf(compoundKey))) {
                        p.b0_2.m(compoundKey, composer6, compoundKey, setCompositeKeyHash);
                    }
                    U.d_2.U(composer6, materialized, F0.j_2.d);
                    composer6.V(-1088449430);
                    if (y5.k_2.x0(this.kind)) {
                        // The hint text passes through Strings.tr and is drawn at N(16) and N(22).
                        // The extra integer arguments differ from the other hints, including 2 and
                        // 1 in the overflow and line positions.
                        String hint = app.i18n.Strings.tr("输入文件名搜索当前目录");
                        long hintSize = i6.d_2.N(16);
                        long hintLineHeight = i6.d_2.N(22);
                        N.N2_2.b(hint, null, this.theme.secondaryText, hintSize, null, null, 0L, null, hintLineHeight, 2, false, 1, 0, null, null, composer6, 3072, 3126, 119794);
                    }
                    composer6.q(false);
                    innerTextField2.h(composer6, Integer.valueOf(dirty6 & 14));
                    composer6.q(true);
                }
                break;
        }
        return a5.y_2.a;
    }

    /**
     * Same three fields as the first constructor, with text and theme swapped in the argument
     * list.
     */
    public SettingsSectionContent2(String text, BookmarkItemState theme, int variant) {
        this.status = variant;
        this.kind = text;
        this.theme = theme;
    }
}
