/*
 * Renders content around the stored text, chosen by kind. Kinds 0, 1 and 2 pass the text with
 * default arguments to N.N2_2.b. Any other kind builds a column holding
 * ScriptInstallHelper.LargeJsBadge, the text as a themed title and a muted translated label. Each
 * branch first tests the flag argument and calls pVar.P() instead of rendering when it matches.
 */
package app.reader.ui2;

import app.reader.ui.PopupColors;
import theme.AppTheme;

/**
 * Quaralio Reader UI state
 */
public final class LoadingTextContent implements p5.e_2 {
    /**
     * Kinds 0 to 2 behave identically; only values outside 0 to 2 reach the column branch.
     */
    public final int kind;
    public final String text;

    public LoadingTextContent(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                U.p_2 pVar = (U.p_2) obj;
                // With flags masked by 11, values such as 2 or 6 give 2 and, together with
                // pVar.C(), take the pVar.P() path.
                if ((((Number) obj2).intValue() & 11) == 2 && pVar.C()) {
                    pVar.P();
                } else {
                    N.N2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, pVar, 0, 0, 131070);
                }
                return a5.y_2.a;
            }
            case 1: {
                U.p_2 pVar = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && pVar.C()) {
                    pVar.P();
                } else {
                    N.N2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, pVar, 0, 0, 131070);
                }
                return a5.y_2.a;
            }
            case 2: {
                U.p_2 pVar = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && pVar.C()) {
                    pVar.P();
                } else {
                    N.N2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, pVar, 0, 0, 131070);
                }
                return a5.y_2.a;
            }
            default: {
                U.p_2 pVar = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && pVar.C()) {
                    pVar.P();
                } else {
                    g0.l companion = g0.l.a;
                    // The column modifier gets a padding value of 28 before being combined through
                    // g0.a_2.c.
                    g0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, 28, 0.0F, 2);
                    g0.e_2 alignment = g0.b_2.u;
                    B.x_2 columnBox = B.v_2.a(B.i_2.e, alignment, pVar, 54);
                    int keyHash = pVar.P_2;
                    U.g0_2 localMap = pVar.m();
                    g0.o_2 modifier = g0.a_2.c(pVar, paddedModifier);
                    F0.i_2 nodeFactory = F0.j_2.b;
                    // pVar.Z() opens the node; when pVar.O is true a new node is made from
                    // nodeFactory, otherwise pVar.i0() is called instead. The children below must
                    // stay between this call and pVar.q(true).
                    pVar.Z();
                    if (pVar.O) {
                        pVar.l(nodeFactory);
                    } else {
                        pVar.i0();
                    }
                    U.d_2.U(pVar, columnBox, F0.j_2.f);
                    U.d_2.U(pVar, localMap, F0.j_2.e);
                    F0.h_2 setKeyHash = F0.j_2.g;
                    // The key hash is written only for a node just created under O or when the
                    // value from pVar.L() differs from keyHash.
                    if (pVar.O || !q5.j_2.a(pVar.L(), keyHash)) {
                        p.b0_2.m(keyHash, pVar, keyHash, setKeyHash);
                    }
                    U.d_2.U(pVar, modifier, F0.j_2.d);
                    ScriptInstallHelper.LargeJsBadge(0, pVar);
                    PopupColors colors = AppTheme.colors(pVar);
                    // The title uses size 20 with line height 28 and the theme's text color; the
                    // label below uses 14 with line height 20 and the muted color.
                    long titleSize = i6.d_2.N(20);
                    long titleLineHeight = i6.d_2.N(28);
                    T0.m fontWeight = T0.m.o;
                    Z0.i_2 textAlign = new Z0.i_2(3);
                    N.N2_2.b(this.text, null, colors.text, titleSize, fontWeight, null, 0L, textAlign, titleLineHeight, 0, false, 0, 0, null, null, pVar, 199680, 6, 129490);
                    // The Chinese source text serves as the lookup key for Strings.tr.
                    String label = app.i18n.Strings.tr("正在读取 UserScript Metadata");
                    g0.o_2 labelModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 10, 0.0f, 0.0f, 13);
                    PopupColors colors2 = AppTheme.colors(pVar);
                    long labelSize = i6.d_2.N(14);
                    long labelLineHeight = i6.d_2.N(20);
                    N.N2_2.b(label, labelModifier, colors2.mutedText, labelSize, null, null, 0L, null, labelLineHeight, 0, false, 0, 0, null, null, pVar, 3120, 6, 130032);
                    pVar.q(true);
                }
                return a5.y_2.a;
            }
        }
    }
}
