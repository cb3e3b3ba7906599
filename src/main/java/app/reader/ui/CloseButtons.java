/*
 * Builds the close button as one layout node, step by step. It builds the sized, clipped and
 * clickable modifier, then starts a reusable node, creating it on insertion and reusing it
 * otherwise. It then sets the measure policy, the composition locals, the key hash and the
 * modifier, and emits the icon as the node's child. composer.end(true) then closes the node that
 * startReusableNode opened.
 */
package app.reader.ui;

import app.controls.ComposeNodeInserter;
import com.quaralio.R;
import kotlin.jvm.functions.Function0;
import lang.Checks;
import node.NodeSetters;
import shapes.RoundedShapes;
import ui.Alignments;
import ui.ModifierMaterializer;

/**
 * The round close button of a sheet's header (the H5 speed sheet's): the close icon, described
 * "Close", in the theme's icon colour on a 34 dp circle; a tap runs onClick. Bit 2 of defaults
 * leaves the modifier out.
 */
public final class CloseButtons {
    private CloseButtons() {
    }

    public static final void closeButton(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, Function0 onClick) {
        // For example, defaults 2 uses g0.l.a as the base whatever modifier holds, while defaults
        // 0 keeps the caller's modifier.
        androidx.compose.ui.Modifier base = (defaults & 2) != 0 ? g0.l.a : modifier;
        androidx.compose.ui.Modifier button = androidx.compose.foundation.a_2.e(draw.Clipping.clip(androidx.compose.foundation.layout.c_2.k(base, 34),
                RoundedShapes.circle), true, null, onClick, 0);
        D0.F_2 policy = layouts.Boxes.boxPolicy(Alignments.center, false);
        int keyHash = composer.compoundKeyHash;
        U.g0_2 localMap = composer.currentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, button);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        U.d_2.U(composer, policy, NodeSetters.setMeasurePolicy);
        U.d_2.U(composer, localMap, NodeSetters.setLocalMap);
        // The key hash is written when the node is being inserted, or when the remembered value
        // differs from the current hash. An unchanged node skips the write.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeInserter.updateCompositeKeyHash(keyHash, composer, keyHash, NodeSetters.setCompositeKeyHash);
        }
        U.d_2.U(composer, materialized, NodeSetters.setModifier);
        // The 20 dp icon sits inside the 34 dp box and is centred by the box policy built above.
        // Its tint is read from the theme on each composition.
        N.K0_2.b(Y6.h_2.e0(R.drawable.zx_ic_close, composer, 8), x0.c_2.C(R.string.dialog_close, composer),
                androidx.compose.foundation.layout.c_2.k(g0.l.a, 20), theme.AppTheme.colors((U.p_2) composer).icon, composer, 384, 0);
        composer.end(true);
    }
}
