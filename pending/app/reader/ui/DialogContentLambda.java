/*
 * Replays one of five composables with arguments captured at construction. applyPair casts
 * composerArg to Composer, reads the five content fields with the casts of the branch picked by
 * kind, and calls TranslationPanel, showList, showGrid, TabBar or ProviderPicker with a fixed
 * changed value from updateChangedFlags. The constructor used and the kind passed must agree,
 * because a field holding another type fails its cast only when applyPair runs, not when the
 * object is built.
 */
package app.reader.ui;

import java.util.List;

import app.browser.PageState;
import app.browser.callbacks.ValueSupplier;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;
import app.lists.LazyListContent;
import app.locale.TranslationLanguage;
import app.navigation.NavigationBars;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ProviderChoice;
import app.reader.ui2.TabInfo;
import kotlin.Unit;
import base.ValueHolder;
import composable.ThemeStyle;
import compose.layout.ContentSlot;
import compose.layout.GridSlot;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * Restart lambda for several dialog and bar contents. The content fields are reused with different
 * types per kind, so the values stored must match the casts in that kind's branch.
 */
public final class DialogContentLambda implements Function2 {
    /**
     * Set from the constructor argument with no range check. Values 0 to 3 each pick their own
     * branch, and anything else reaches the default branch.
     */
    public final int kind;
    public final Object content1;
    public final Object content2;
    public final Object content3;
    public final Object content4;
    public final Object content5;

    /**
     * The changed argument is not stored. Each branch passes its own fixed value.
     */
    public DialogContentLambda(Enum content1, Object content2, Object content3, ValueHolder content4, Object content5, int changed, int kind) {
        this.kind = kind;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
    }

    @Override
    public final Object applyPair(Object composerArg, Object changedArg) {
        // Kind 4 and any other value not listed fall through to ProviderPicker.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    TranslationLanguage language = (TranslationLanguage) this.content1;
                    // Only bit 0 is passed, so every argument slot of TranslationPanel reads zero
                    // and the callee checks each argument itself.
                    BrowserScreen.TranslationPanel(language, (BadgeState) this.content2, (PageState) this.content3, (PageState) content4, (PageState) this.content5, composer, FlowUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    List list = (List) this.content1;
                    Function2 onSettle = (Function2) this.content2;
                    ThemeStyle style = (ThemeStyle) this.content5;
                    // changedArg is ignored, and the list and grid branches use the same fixed
                    // value.
                    int changed = FlowUtils.updateChangedFlags(1600521);
                    // The list and grid branches differ only in this cast of content4 and in the
                    // callee. A ContentSlot stored for kind 2 fails the GridSlot cast, and the
                    // reverse fails too.
                    ContentSlot slot = (ContentSlot) content4;
                    LazyListContent.showList(list, onSettle, (Modifier) this.content3, slot, style, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    List list = (List) this.content1;
                    Function2 onSettle = (Function2) this.content2;
                    ThemeStyle style = (ThemeStyle) this.content5;
                    int changed = FlowUtils.updateChangedFlags(1600521);
                    GridSlot slot = (GridSlot) content4;
                    LazyListContent.showGrid(list, onSettle, (Modifier) this.content3, slot, style, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    TabInfo activeTab = (TabInfo) this.content1;
                    Factory onSettings = (Factory) this.content2;
                    Factory onHistory = (Factory) this.content3;
                    // Kind 3 reads content1 to content4 as the active tab and three Factory
                    // callbacks, and content5 as a ModifierCompanion rather than the ThemeStyle of
                    // kinds 1 and 2.
                    Factory onChat = (Factory) content4;
                    int changed = FlowUtils.updateChangedFlags(1);
                    NavigationBars.TabBar(activeTab, onSettings, onHistory, onChat, (ModifierCompanion) this.content5, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ProviderChoice selected = (ProviderChoice) this.content1;
                    String customUrl = (String) this.content2;
                    Function1 onSelect = (Function1) content4;
                    Function1 onCustomUrlChange = (Function1) this.content5;
                    // This branch passes 49 instead of the 1 used by kinds 0 and 3, so its flags
                    // carry more than bit 0.
                    int changed = FlowUtils.updateChangedFlags(49);
                    // content3 goes in as the third argument, between customUrl and onSelect, so
                    // content4 and content5 must both hold the Function1 callbacks.
                    NavigationBars.ProviderPicker(selected, customUrl, (String) this.content3, onSelect, onCustomUrlChange, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Field types match the casts in kinds 1 and 2. supplier and changed are not stored.
     */
    public DialogContentLambda(List content1, Function2 content2, Modifier content3, Object content4, ValueSupplier supplier, ThemeStyle content5, int changed, int kind) {
        // Nothing here ties kind to 1 or 2. With any other kind, the List, Function2 and Modifier
        // stored here meet the casts of a different branch.
        this.kind = kind;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
    }
}
