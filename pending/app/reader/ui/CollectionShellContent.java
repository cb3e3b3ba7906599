/*
 * Composable body for a box-shaped collection shell. It lays out a top-start box around the
 * caller's content modifier and fills it with either a centered empty-state message or the
 * bookmark list. The pages state is read on each run, so a change to it decides which branch
 * renders. The view model, flags, colors and handlers are only passed along; the list branch wraps
 * some of them in SwitchLambda and MenuPage objects before handing everything to
 * ResultKt.bookmarkList.
 */
package app.reader.ui;

import androidx.compose.foundation.layout.SizeKt;
import app.browser.tabs.PageAction;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import runtime.MutableState;
import app.controls.ComposeNodeInserter;
import kotlin.Unit;
import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.emulator.callbacks.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import D0.F_2;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import app.reader.BookmarkViewModel2;
import app.result.ResultKt;
import q5.Intrinsics;
import app.ui.compose.TextRenderer;
import java.util.List;

public final class CollectionShellContent implements Function4 {
    public final BookmarkViewModel2 pageState;
    public final boolean enabled;
    public final boolean compact;
    public final PageAction onPageClick;
    /**
     * Observable holder of a List; an empty list selects the placeholder branch, and any other
     * list is passed whole to the list renderer.
     */
    public final MutableState pages;
    public final PopupColors spec;
    public final UiEventHandler selectionHandler;
    public final PageAction onLongClick;

    public CollectionShellContent(BookmarkViewModel2 bookmarkViewModel2, boolean enabled, boolean compact, PageAction pageAction, MutableState mutableState, PopupColors popupColors, UiEventHandler uiEventHandler, PageAction pageAction2) {
        this.pageState = bookmarkViewModel2;
        this.enabled = enabled;
        this.compact = compact;
        this.onPageClick = pageAction;
        this.pages = mutableState;
        this.spec = popupColors;
        this.selectionHandler = uiEventHandler;
        this.onLongClick = pageAction2;
    }

    @Override // app.emulator.callbacks.Function4
    public final Object applyQuad(Object scopeArg, Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer;
        BoxScope shellScope = (BoxScope) scopeArg;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter("$this$QuaralioCollectionShell", shellScope);
        Intrinsics.checkNotNullParameter("contentModifier", modifier);
        // Bits 16 to 112 carry what the caller knows about the modifier; when they are all zero
        // the composer is asked, giving 32 if the modifier changed and 16 if it is the same.
        if ((intValue & 112) == 0) {
            intValue |= composer2.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal exactly 144 and the composer allows
        // skipping. A changed value of 128 with an unchanged modifier becomes 144, and 144 & 721
        // is 144, so it skips; with a changed modifier it becomes 160, 160 & 721 is 128, and the
        // body runs.
        if ((intValue & 721) != 144 || !composer2.getSkipping()) {
            F_2 measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer2.compoundKeyHash;
            U.g0_2 localMap = composer2.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, modifier);
            F0.i_2 nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            FlowUtils.updateNode(composer2, measurePolicy, node.NodeSetters.SET_MEASURE_POLICY);
            FlowUtils.updateNode(composer2, localMap, node.NodeSetters.SET_LOCAL_MAP);
            F0.h_2 nodeSetter = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insert or when the remembered value
            // differs, so an unchanged hash costs no node update.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeInserter.updateCompositeHash(keyHash, composer2, keyHash, nodeSetter);
            }
            FlowUtils.updateNode(composer2, materialized, node.NodeSetters.SET_MODIFIER);
            if (((List) this.pages.getValue()).isEmpty()) {
                // Empty state: a centered placeholder text
                composer2.startReplaceGroup(-364070147);
                Modifier emptyModifier = SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 260);
                F_2 measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false);
                int keyHash2 = composer2.compoundKeyHash;
                U.g0_2 localMap2 = composer2.currentLocalMap();
                Modifier materialized2 = ModifierMaterializer.materialize(composer2, emptyModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                FlowUtils.updateNode(composer2, measurePolicy2, node.NodeSetters.SET_MEASURE_POLICY);
                FlowUtils.updateNode(composer2, localMap2, node.NodeSetters.SET_LOCAL_MAP);
                F0.h_2 nodeSetter2 = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    ComposeNodeInserter.updateCompositeHash(keyHash2, composer2, keyHash2, nodeSetter2);
                }
                FlowUtils.updateNode(composer2, materialized2, node.NodeSetters.SET_MODIFIER);
                // The message is localized and drawn in the muted text color at 17 sp, with a
                // second size of 24 sp.
                TextRenderer.render(app.i18n.Strings.localize("暂无书签"), null, this.spec.mutedText, ResultKt.sp(17), null, null, 0L, null, ResultKt.sp(24), 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                // The first end closes the inner centered box node and the second closes this
                // branch's replace group; dropping either leaves the composer's groups unbalanced.
                composer2.end(true);
                composer2.end(false);
                composer = composer2;
            } else {
                // The two branches use different group keys, so switching between empty and
                // non-empty replaces the old content instead of reusing its slots.
                composer2.startReplaceGroup(-363507280);
                List list = (List) this.pages.getValue();
                MenuPage menuPage = new MenuPage(1);
                UiEventHandler uiEventHandler = this.selectionHandler;
                BookmarkViewModel2 bookmarkViewModel2 = this.pageState;
                // One SwitchLambda pairs the view model with the selection handler and the other
                // pairs the long-click action with the view model; 4 and 5 are passed through
                // unchanged.
                SwitchLambda switchLambda = new SwitchLambda(bookmarkViewModel2, 4, uiEventHandler);
                PageAction pageAction = this.onLongClick;
                SwitchLambda switchLambda2 = new SwitchLambda(pageAction, 5, bookmarkViewModel2);
                MenuPage menuPage2 = new MenuPage(2);
                PageAction pageAction2 = this.onPageClick;
                composer = composer2;
                ResultKt.bookmarkList(list, bookmarkViewModel2, this.enabled, this.compact, menuPage, switchLambda, switchLambda2, menuPage2, pageAction2, composer2, 807078984);
                composer.end(false);
            }
            // Closes the outer box node opened before the branch, after either branch has closed
            // its own group.
            composer.end(true);
        } else {
            // When skipping, the previous output is kept and nothing in this group is recomposed.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
