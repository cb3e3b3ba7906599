/*
 * Draws the table-of-contents dialog for a ComposeHost whose items is an ArrayList. Variant 1
 * wraps variant 0 in ThemeDefaults.SiteToggleRow. Variant 0 lays out a column holding a title from
 * R.string.dialog_toc_title, an i6.l.c call and an i6.d_2.d list. That list is fed from a
 * remembered state seeded with host.items, and three callbacks are tied to the host and that
 * state.
 */
package app.ui;

import N.N2_2;
import N.O2;
import N.P2_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.reader.ui.ThemeDefaults;
import app.dialogs.ListStateLambda;

import com.quaralio.R;

import java.util.ArrayList;
import java.util.List;

public final class TocDialogContent implements app.emulator.callbacks.Function2 {

    public final int variant;
    public final ComposeHost host;

    public TocDialogContent(ComposeHost composeHost, int i) {
        this.variant = i;
        this.host = composeHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                U.p_2 composer = (U.p_2) obj;
                // When the flags masked with 11 equal 2 and composer.C() is true, only
                // composer.P() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    g0.l modifierCompanion = g0.l.a;
                    g0.o_2 columnModifier = androidx.compose.foundation.layout.b_2.n(modifierCompanion);
                    g0.e_2 horizontalAlignment = g0.b_2.v;
                    B.x_2 measurePolicy = B.v_2.a(B.i_2.c, horizontalAlignment, composer, 48);
                    // From here to composer.q(true), the column node is set up in a fixed order.
                    // First comes composer.Z(), then composer.l with nodeFactory when composer.O
                    // is true, or composer.i0() otherwise. After that, the measure policy, locals,
                    // key hash and modifier are applied, before the children are emitted.
                    int keyHash = composer.P_2;
                    U.g0_2 localMap = composer.m();
                    g0.o_2 materializedModifier = g0.a_2.c(composer, columnModifier);
                    F0.k_2.b.getClass();
                    F0.i_2 nodeFactory = F0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j_2.f);
                    U.d_2.U(composer, localMap, F0.j_2.e);
                    F0.h_2 setKeyHash = F0.j_2.g;
                    // The key hash goes through p.b0_2.m only when composer.O is true, or when
                    // q5.Intrinsics.a finds that the value from composer.L() differs from keyHash.
                    if (composer.O || !q5.Intrinsics.a(composer.L(), keyHash)) {
                        p.b0_2.m(keyHash, composer, keyHash, setKeyHash);
                    }
                    U.d_2.U(composer, materializedModifier, F0.j_2.d);
                    composer.V(1954744914);
                    Object remembered = composer.L();
                    U.P empty = U.l.a;
                    ComposeHost host = this.host;
                    // The state is checked only against U.l.a, so it is built once from host.items
                    // and then reused. host.items must hold an ArrayList, so a host whose items is
                    // a String fails this cast.
                    if (remembered == empty) {
                        remembered = U.d_2.N((ArrayList) host.items, U.P.m);
                        composer.f0(remembered);
                    }
                    U.W_2 itemsState = (U.W_2) remembered;
                    composer.q(false);
                    String title = x0.c_2.C(R.string.dialog_toc_title, composer);
                    g0.o_2 titleModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                            1.0F), 16, 12);
                    O0.I_2 titleStyle = ((O2) composer.k(P2_2.b)).f;
                    N2_2.b(title, titleModifier, ((N.Y_2) composer.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 48, 0, 65528);
                    i6.l.c(0, composer);
                    // With the literal weight 1.0F, this guard never throws.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // The list comes from the state, not from host.items. Both DialogItemLambda
                    // objects and the ListStateLambda share that same state object and the host.
                    i6.d_2.d(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.n(new LayoutWeightElement(1.0F,
                            false), 300), 2), (List) itemsState.getValue(), host.onAction, new DialogItemLambda(host, itemsState, 0),
                            new DialogItemLambda(host, itemsState, 1), new ListStateLambda(host, 7, itemsState), composer, 64);
                    composer.q(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-620147965, new TocDialogContent(this.host, 0), composer2), composer2, 48, 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
