/*
 * Two composable bodies picked by kind. Kind 0 is a text-field decoration: a row filling the space
 * and centered vertically holds a box of weight 1, in which the placeholder is drawn only for
 * empty text before the supplied innerTextField is invoked. Any other kind is row-card content: a
 * TitledRow with text, placeholder and colors, followed by a large glyph in the chevron color.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class TextFieldWithPlaceholder implements p5.f_2 {
    public final int kind;
    public final AppColors colors;
    public final String placeholder;
    public final String text;

    public TextFieldWithPlaceholder(String text, String placeholder, AppColors colors, int kind) {
        this.kind = kind;
        this.text = text;
        this.placeholder = placeholder;
        this.colors = colors;
    }

    @Override
    public final Object g(final Object obj, final Object obj2, final Object obj3) {
        switch (this.kind) {
            case 0: {
                p5.e_2 innerTextField = (p5.e_2) obj;
                U.p_2 composer = (U.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                q5.j_2.f("innerTextField", innerTextField);
                // When bits 14 of changed are zero, they are filled from
                // composer.h(innerTextField): 4 when it returns true, 2 when it returns false.
                if ((changed & 14) == 0) {
                    changed |= composer.h(innerTextField) ? 4 : 2;
                }
                // The body is skipped, with only composer.P() called, when changed masked with 91
                // equals 18 and composer.C() returns true; for example, changed 18 with C() true
                // skips.
                if ((changed & 91) != 18 || !composer.C()) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    g0.f_2 centerVertically = g0.b_2.r;
                    B.t0_2 rowPolicy = B.r0_2.b(B.i_2.a, centerVertically, composer, 48);
                    int compositeKeyHash = composer.P_2;
                    U.g0_2 localMap = composer.m();
                    g0.o_2 rowModifier = g0.a_2.c(composer, fillMaxSize);
                    F0.k_2.b.getClass();
                    F0.i_2 nodeFactory = F0.j_2.b;
                    composer.Z();
                    // Row node setup: composer.O decides between creating the node from
                    // nodeFactory and calling i0. Then the measure policy, local map, key hash and
                    // modifier are applied in that order.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    F0.h_2 setMeasurePolicy = F0.j_2.f;
                    U.d_2.U(composer, rowPolicy, setMeasurePolicy);
                    F0.h_2 setLocalMap = F0.j_2.e;
                    U.d_2.U(composer, localMap, setLocalMap);
                    F0.h_2 setCompositeKeyHash = F0.j_2.g;
                    if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        p.b0_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    F0.h_2 setModifier = F0.j_2.d;
                    U.d_2.U(composer, rowModifier, setModifier);
                    float weight = 1.0F;
                    // With the constant 1.0F the guard passes and the clamp keeps the weight at
                    // 1.0F; the element is built with true as its second argument.
                    if (!(1.0F > 0.0)) {
                        String message = p.b0_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : weight, true);
                    // The box repeats the row's node setup with its own key hash and modifier,
                    // sharing the same setter objects.
                    D0.F_2 boxPolicy = B.n_2.e(g0.b_2.g, false);
                    int boxKeyHash = composer.P_2;
                    U.g0_2 boxLocalMap = composer.m();
                    g0.o_2 boxModifier = g0.a_2.c(composer, element);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, boxPolicy, setMeasurePolicy);
                    U.d_2.U(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(boxKeyHash))) {
                        p.b0_2.m(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    U.d_2.U(composer, boxModifier, setModifier);
                    // This group, closed by q(false) below, wraps only the placeholder, so the
                    // placeholder is emitted while text has length 0 and left out once it has any
                    // character.
                    composer.V(1102697431);
                    // The placeholder is only shown while the field is empty.
                    if (this.text.length() == 0) {
                        AppColors appColors = this.colors;
                        // The placeholder uses size 15 and line height 21 through i6.d_2.N, in
                        // colors.hintColor.
                        long fontSize = i6.d_2.N(15);
                        long lineHeight = i6.d_2.N(21);
                        N.N2_2.b(this.placeholder, null, appColors.hintColor, fontSize, null, null, 0L, null,
                                lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    }
                    composer.q(false);
                    // innerTextField gets only bits 14 of changed, the part computed for it above.
                    innerTextField.h(composer, changed & 14);
                    // The first q(true) closes the box and the second closes the row, in reverse
                    // order of opening.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            }
            default: {
                B.u0_2 rowScope = (B.u0_2) obj;
                U.p_2 composer2 = (U.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                q5.j_2.f("$this$RowCard", rowScope);
                // Same skip test as kind 0, with bits 14 taken from composer2.f(rowScope) when
                // they are unset.
                if ((((changed2 & 14) == 0 ? changed2 | (composer2.f(rowScope) ? 4 : 2) : changed2) & 91) != 18
                        || !composer2.C()) {
                    // The modifier from rowScope.a with weight 1.0F and true goes to TitledRow;
                    // the glyph after it gets size and line height 24.
                    g0.o_2 weightedModifier = rowScope.a(g0.l.a, 1.0F, true);
                    String placeholder = this.placeholder;
                    AppColors appColors2 = this.colors;
                    FilterScreens.TitledRow(this.text, placeholder, appColors2, weightedModifier, composer2, 0);
                    long fontSize = i6.d_2.N(24);
                    long lineHeight = i6.d_2.N(24);
                    N.N2_2.b("\u203a", null, appColors2.chevron, fontSize, null, null, 0L, null, lineHeight, 0,
                            false, 0, 0, null, null, composer2, 3078, 6, 130034);
                } else {
                    composer2.P();
                }
                return a5.y_2.a;
            }
        }
    }
}
