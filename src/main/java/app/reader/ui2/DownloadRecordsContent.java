/*
 * The body lambda for a collection shell. It emits a Box node with the given content modifier and
 * fills it either with a centred message when there are no records, or with a lazy column of
 * records spaced by 24. When the modifier is unchanged and the composer allows it, the whole group
 * is skipped.
 */
package app.reader.ui2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import B.f_2;
import layout.Arrangements;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import F0.i_2;
import androidx.compose.ui.node.ComposeUiNode;
import F0.h_2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import ui.Alignments;
import ui.ModifierCompanion;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import app.controls.ComposeNodeInserter;
import app.download.InstallFlowFunction;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function4;
import q5.Intrinsics;
import kotlin.Unit;
import app.ui.compose.TextRenderer;
import app.reader.ui.PopupColors;
import app.result.ResultKt;
import app.reader.settings.SettingsUi;
import app.ui.RecordListContent;

public final class DownloadRecordsContent implements Function4 {
    public final List $records;
    public final PopupColors $colors;
    public final InstallFlowFunction $style;
    public final InstallFlowFunction $onConfirm;
    public final InstallFlowFunction $onDismiss;
    public final Function1 $onEnable;
    public final Function1 $onClose;
    public final ReaderNavigator $tabFactory;

    public DownloadRecordsContent(List list, PopupColors popupColors, InstallFlowFunction installFlowFunction, InstallFlowFunction installFlowFunction2, InstallFlowFunction installFlowFunction3, Function1 function1, Function1 function12, ReaderNavigator tabFactory) {
        this.$records = list;
        this.$colors = popupColors;
        this.$style = installFlowFunction;
        this.$onConfirm = installFlowFunction2;
        this.$onDismiss = installFlowFunction3;
        this.$onEnable = function1;
        this.$onClose = function12;
        this.$tabFactory = tabFactory;
    }

    @Override
    public final Object applyQuad(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope boxScope = (BoxScope) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        // This is the change bitmask supplied by the caller.
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter("$this$QuaralioCollectionShell", boxScope);
        Intrinsics.checkNotNullParameter("contentModifier", modifier);
        // Skip recomposition when the modifier is unchanged and skipping is allowed
        if ((((intValue & 0x70) == 0 ? intValue | (composer.changed(modifier) ? 32 : 16) : intValue) & 0x2d1) == 144 && composer.skipping()) {
            // Skipping keeps the content emitted earlier without running the body.
            composer.skipToGroupEnd();
        } else {
            // The Box aligns children to the top start and does not pass minimum constraints down
            // to them.
            D0.F_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.currentCompoundKeyHash;
            U.g0_2 composeNode = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            i_2 constructor = node.NodeSetters.constructor;
            // The node opened here is closed by the final endGroup(true), and the two must stay
            // paired.
            composer.startReusableNode();
            // A node is created only while inserting; later recompositions reuse the existing one.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            FlowUtils.set(composer, measurePolicy, node.NodeSetters.setMeasurePolicy);
            FlowUtils.set(composer, composeNode, node.NodeSetters.setCompositionNode);
            h_2 setter = node.NodeSetters.setKeyHash;
            // The key hash is written when the node is new or when the remembered value differs,
            // which avoids a redundant update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeInserter.initNode(keyHash, composer, keyHash, setter);
            }
            FlowUtils.set(composer, materialized, node.NodeSetters.setModifier);
            a_2 boxScopeInstance = a_2.a;
            List records = this.$records;
            // Each branch sits in its own replaceable group with a distinct key, closed by
            // endGroup(false), so switching between an empty and a non-empty list replaces the
            // content.
            if (records.isEmpty()) {
                composer.startReplaceableGroup(-965927939);
                // The fixed literal is passed through Strings.tr before it is shown.
                String localizedString = app.i18n.Strings.tr("\u6682\u65e0\u4e0b\u8f7d\u8bb0\u5f55");
                Modifier align = boxScopeInstance.align(ModifierCompanion.INSTANCE, Alignments.center);
                PopupColors popupColors = this.$colors;
                // The message uses a 17sp font, 24sp line height and the popup's muted text color.
                long fontSize = ResultKt.sp(17);
                long lineHeight = ResultKt.sp(24);
                TextRenderer.text(localizedString, align, popupColors.mutedText, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-965618621);
                FillElement fillElement = SizeKt.FillWholeMaxSize;
                f_2 spacing = Arrangements.spacedBy(24);
                ReaderNavigator tabFactory = this.$tabFactory;
                InstallFlowFunction style = this.$style;
                InstallFlowFunction onConfirm = this.$onConfirm;
                InstallFlowFunction onDismiss = this.$onDismiss;
                Function1 onEnable = this.$onEnable;
                Function1 onClose = this.$onClose;
                // RecordListContent gets the records, the three flow functions, both callbacks,
                // the navigator and 1; the popup colors are used only by the empty message.
                SettingsUi.lazyColumn(fillElement, null, null, false, spacing, null, null, false, new RecordListContent(records, style, onConfirm, onDismiss, onEnable, onClose, tabFactory, 1), composer,
                        24582, 238);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
