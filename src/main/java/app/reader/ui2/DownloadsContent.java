package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioDownloadsActivity;
import androidx.compose.foundation.layout.SizeKt;
import app.util2.AppUiUtils;
import app.reader.ui.ThemeDefaults;
import app.controls.ComposeNodeInserter;
import lambdas.ComposableLambdas;
import node.NodeSetters;
import app.compose.runtime.FlowUtils;
import ui.Alignments;
import ui.ModifierMaterializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 1 is the outer content: it wraps a type 0 instance in the theme. Type 0 emits the full-size
 * box that holds the downloads screen.
 */
public final class DownloadsContent implements Function2 {
    public final QuaralioDownloadsActivity activity;
    public final int type;

    public DownloadsContent(QuaralioDownloadsActivity quaralioDownloadsActivity, int i) {
        this.type = i;
        this.activity = quaralioDownloadsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // Bits 0b1011 of the changed flags equal to 2 means nothing changed. The whole
                // group is skipped only when the composer also allows skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Full-size box node hosting the downloads screen
                    androidx.compose.ui.Modifier modifier = SizeKt.FillWholeMaxSize;
                    D0.F_2 measurePolicy = B.n_2.e(Alignments.topStart, false);
                    int compoundKeyHash = composer.compoundKeyHash;
                    U.g0_2 node = composer.currentLocals();
                    g0.o_2 materialized = ModifierMaterializer.materialize(composer, modifier);
                    F0.i_2 applier = NodeSetters.factory;
                    // This starts a reusable node: a new one on first insertion, the existing one
                    // on recomposition. It must be closed by end(true) below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    FlowUtils.update(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    FlowUtils.update(composer, node, NodeSetters.setLocals);
                    F0.h_2 setBlock = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged recompositions skip the setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeNodeInserter.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setBlock);
                    }
                    FlowUtils.update(composer, materialized, NodeSetters.setModifier);
                    QuaralioDownloadsActivity quaralioDownloadsActivity = this.activity;
                    // Instances 0, 1 and 2 give close, bookmarks and history; 2 reaches history
                    // through the default branch.
                    AppUiUtils.DownloadsScreen(quaralioDownloadsActivity, new DownloadsActions(quaralioDownloadsActivity, 0), new DownloadsActions(quaralioDownloadsActivity, 1), new DownloadsActions(quaralioDownloadsActivity, 2), composer, 8);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    QuaralioDownloadsActivity quaralioDownloadsActivity2 = this.activity;
                    // The lambda key is a fixed literal and must stay the same across
                    // recompositions for the content to be matched.
                    ThemeDefaults.SiteToggleRow(false, ComposableLambdas.create(308171605, new DownloadsContent(quaralioDownloadsActivity2, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
