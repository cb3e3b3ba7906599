/*
 * Renders one row of a list of saved items. It is invoked with an item scope, an index, a Composer
 * and a changed-flags int, and draws the SavedItem at that index of items. History items become a
 * SelectableItem, web items a SiteRow and reader items a ReaderRow, each wired to the callbacks
 * held in the fields through ItemActionLambda objects tagged 3 to 7. The changed flags decide
 * whether the whole row can be skipped, and each nested group is closed before the outer one.
 */
package app.reader.ui;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import aiprovider.serializers.AlbumInfo;
import aiprovider.serializers.ReaderWindowInfo;
import app.browser.callbacks.HistoryEntry;
import app.browser.callbacks.ItemActionLambda;
import app.browser.tabs.ItemCallback;
import app.download.UiEventHandler;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function4;
import app.ui.ListScope;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import java.util.List;

public final class TtsItemListContent extends Lambda<Object> implements Function4 {
    public final List items;
    public final ItemCallback onPlayItem;
    public final UiEventHandler onSelectItem;
    public final ItemCallback onPauseItem;
    public final UiEventHandler onRemoveItem;
    public final ItemCallback onMoveItem;
    public final EnumEntries theme;
    public final ListScope scope;

    public TtsItemListContent(List items, ItemCallback onPlayItem, UiEventHandler onSelectItem, ItemCallback onPauseItem, UiEventHandler onRemoveItem, ItemCallback onMoveItem, EnumEntries theme, ListScope scope) {
        super(4);
        this.items = items;
        this.onPlayItem = onPlayItem;
        this.onSelectItem = onSelectItem;
        this.onPauseItem = onPauseItem;
        this.onRemoveItem = onRemoveItem;
        this.onMoveItem = onMoveItem;
        this.theme = theme;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        C.d_2 itemScope = (C.d_2) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int changed = ((Number) d).intValue();
        // Bits 0x6 describe itemScope: when the caller left them unset, 0x4 is added if the
        // Composer reports the scope as changed, and 0x2 if it does not.
        if ((changed & 0x6) == 0) {
            changed |= (composer.changed(itemScope) ? 0x4 : 0x2);
        }
        // Bits 0x30 do the same for index, with 0x20 meaning changed and 0x10 meaning unchanged.
        if ((changed & 0x30) == 0) {
            changed |= (composer.changed(index) ? 0x20 : 0x10);
        }
        // The row is skipped only when bit 0x1 is clear, both inputs are marked unchanged, the
        // caller has set bit 0x80, and the Composer reports that it is skipping. For example, 0x80
        // from the caller plus 0x2 and 0x10 gives 0x92.
        if ((changed & 0x93) == 0x92 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws IndexOutOfBoundsException for an index outside items, so the caller
            // must pass only indices below items.size().
            SavedItem item = (SavedItem) this.items.get(index);
            composer.startGroup(-1371347587);
            if (item instanceof SavedHistoryItem) {
                composer.startGroup(-1371315782);
                SavedHistoryItem historyItem = (SavedHistoryItem) item;
                HistoryEntry entry = historyItem.entry;
                // Selected history rows get 0 where unselected rows and all other row types
                // receive 20.
                Modifier modifier = b_2.k(c_2.c(ModifierCompanion.INSTANCE, 1.0f), historyItem.selected ? 0 : 20, 0, 2);
                // The history branch builds its ItemActionLambda and BoxLayout anew on every
                // composition instead of remembering them.
                ItemActionLambda itemActionLambda = new ItemActionLambda(this.onMoveItem, 3, entry);
                BoxLayout keyedBoxUtil = new BoxLayout(0, this.theme, entry, this.scope);
                HistoryScreenKt.SelectableItem(modifier, entry, historyItem.selected, itemActionLambda, keyedBoxUtil, composer, 0x40);
                composer.endGroup(false);
            } else if (item instanceof SavedWebItem) {
                composer.startGroup(-1370481572);
                Modifier modifier2 = b_2.k(c_2.c(ModifierCompanion.INSTANCE, 1.0f), 20, 0, 2);
                AlbumInfo webItem = ((SavedWebItem) item).window;
                composer.startGroup(1064180148);
                ItemCallback onPlayItem = this.onPlayItem;
                // The non-short-circuit | runs both changed checks every time; with || the check
                // on item would be skipped whenever the callback had changed.
                boolean invalidPlay = composer.changed(onPlayItem) | composer.changed(item);
                Object playAction = composer.rememberedValue();
                // The cached action is rebuilt when the callback or the item changed, or when the
                // slot still holds the ComposerCompanion.INSTANCE sentinel on first composition.
                if (invalidPlay || playAction == ComposerCompanion.INSTANCE) {
                    playAction = new ItemActionLambda(onPlayItem, 4, (SavedWebItem) item);
                    composer.updateRememberedValue(playAction);
                }
                Factory playAction2 = (Factory) playAction;
                composer.endGroup(false);
                composer.startGroup(1064182901);
                UiEventHandler onSelectItem = this.onSelectItem;
                boolean invalidSelect = composer.changed(onSelectItem) | composer.changed(item);
                Object selectAction = composer.rememberedValue();
                if (invalidSelect || selectAction == ComposerCompanion.INSTANCE) {
                    selectAction = new ItemActionLambda(onSelectItem, 5, (SavedWebItem) item);
                    composer.updateRememberedValue(selectAction);
                }
                Factory selectAction2 = (Factory) selectAction;
                composer.endGroup(false);
                HistoryScreenKt.SiteRow(modifier2, webItem, playAction2, selectAction2, composer, 0x0006);
                composer.endGroup(false);
            } else if (item instanceof SavedReaderItem) {
                composer.startGroup(-1369897284);
                Modifier modifier3 = b_2.k(c_2.c(ModifierCompanion.INSTANCE, 1.0f), 20, 0, 2);
                ReaderWindowInfo readerItem = ((SavedReaderItem) item).window;
                composer.startGroup(1064198933);
                ItemCallback onPauseItem = this.onPauseItem;
                // Follows the same remember pattern as the web branch, keyed on onPauseItem and
                // the item, with tags 6 and 7 for the pause and remove actions.
                boolean invalidPause = composer.changed(onPauseItem) | composer.changed(item);
                Object pauseAction = composer.rememberedValue();
                if (invalidPause || pauseAction == ComposerCompanion.INSTANCE) {
                    pauseAction = new ItemActionLambda(onPauseItem, 6, (SavedReaderItem) item);
                    composer.updateRememberedValue(pauseAction);
                }
                Factory pauseAction2 = (Factory) pauseAction;
                composer.endGroup(false);
                composer.startGroup(1064201718);
                UiEventHandler onRemoveItem = this.onRemoveItem;
                boolean invalidRemove = composer.changed(onRemoveItem) | composer.changed(item);
                Object removeAction = composer.rememberedValue();
                if (invalidRemove || removeAction == ComposerCompanion.INSTANCE) {
                    removeAction = new ItemActionLambda(onRemoveItem, 7, (SavedReaderItem) item);
                    composer.updateRememberedValue(removeAction);
                }
                Factory removeAction2 = (Factory) removeAction;
                composer.endGroup(false);
                HistoryScreenKt.ReaderRow(modifier3, readerItem, pauseAction2, removeAction2, composer, 0x0006);
                composer.endGroup(false);
            } else {
                // Any other SavedItem subtype closes an empty group and throws NoWhenBranchMatchedException.
                composer.startGroup(1064141638);
                composer.endGroup(false);
                throw new NoWhenBranchMatchedException();
            }
            // Closes the outer group opened before the type test, after the branch has closed its
            // own inner groups.
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
