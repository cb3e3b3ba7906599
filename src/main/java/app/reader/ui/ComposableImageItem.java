/*
 * Draws one suggestion row of a lazy list for the position it is given, looking up the
 * TimestampedEntry in items and its icon, if any, in imageRepository. The constructor stores the
 * text, flags and onSelect that all rows share; applyQuad then receives the scope, position,
 * Composer and changed flags. It skips the row when nothing changed; otherwise it remembers an
 * ActionInvoker and hands everything to SuggestionItem. Both modes run the same steps and differ
 * only in group keys and the mode given to ActionInvoker.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import app.browser.SearchStyleConfig;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function4;
import kotlin.Unit;
import app.storage.AppDatabase;
import app.storage.CacheStore;
import app.storage.TimestampedEntry;

import java.util.List;

public final class ComposableImageItem extends q5.k_2 implements Function4 {
    /**
     * Selects the mode, 0 or any other value; it is not a list position.
     */
    public final int index;
    public final List items;
    /**
     * May be null, and then every row is drawn without a bitmap.
     */
    public final AppDatabase imageRepository;
    public final String title;
    public final String subtitle;
    public final boolean showDetails;
    public final String tag;
    public final boolean enabled;
    public final SearchStyleConfig onSelect;


    public ComposableImageItem(
            List list,
            AppDatabase bookRepository,
            String str,
            String str2,
            boolean z,
            String str3,
            boolean z2,
            SearchStyleConfig function1,
            int i) {
        super(4);
        this.index = i;
        this.items = list;
        this.imageRepository = bookRepository;
        this.title = str;
        this.subtitle = str2;
        this.showDetails = z;
        this.tag = str3;
        this.enabled = z2;
        this.onSelect = function1;
    }

    @Override
    public final Object applyQuad(Object t, Object t2, Object t3, Object t4) {
        CacheStore attachment;
        Bitmap attachmentBitmap;
        switch (this.index) {
            case 0:
                C.d_2 items = (C.d_2) t;
                int inPosition2 = ((Number) t2).intValue();
                Composer composer = (Composer) t3;
                int numChanged2 = ((Number) t4).intValue();
                // Bits 2 and 4 record whether the scope is unchanged or changed, and are set only
                // when the caller left both clear. Bits 16 and 32 do the same for the position.
                if ((numChanged2 & 6) == 0) {
                    numChanged2 |= composer.changed(items) ? 4 : 2;
                }
                if ((numChanged2 & 48) == 0) {
                    numChanged2 |= composer.changedInt(inPosition2) ? 32 : 16;
                }
                // skip when neither the scope nor the position changed
                if ((numChanged2 & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Throws when the position is outside items.
                    TimestampedEntry entry = (TimestampedEntry) this.items.get(inPosition2);
                    composer.startReplaceGroup(-2077847317);
                    Bitmap attachmentBitmap2 = null;
                    // No repository, or no icon for entry.id, leaves the bitmap null.
                    if (this.imageRepository != null && (attachment = this.imageRepository.getIcon(entry.id)) != null) {
                        attachmentBitmap2 = attachment.getBitmap();
                    }
                    composer.startReplaceGroup(902817400);
                    // The non-short-circuit | runs both changed calls on every pass, so each
                    // records its value for the next comparison.
                    boolean changed = composer.changed(this.onSelect) | composer.changed(entry);
                    Object afterChangeDelay = composer.rememberedValue();
                    // A new ActionInvoker is built only when onSelect or the entry changed, or
                    // when nothing was remembered yet; otherwise the instance from the last pass
                    // is reused.
                    if (changed || afterChangeDelay == ComposerCompanion.EMPTY) {
                        afterChangeDelay = new ActionInvoker(this.onSelect, entry, 0);
                        composer.updateRememberedValue(afterChangeDelay);
                    }
                    composer.endReplaceGroup(false);
                    SuggestionItemKt.SuggestionItem(entry, attachmentBitmap2, this.title, this.subtitle, this.showDetails, this.tag, this.enabled, (Factory) afterChangeDelay, composer, 64);
                    // Closes the outer group opened for the row after the inner one, keeping the
                    // nesting balanced.
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            default:
                C.d_2 items2 = (C.d_2) t;
                int inPosition3 = ((Number) t2).intValue();
                Composer composer2 = (Composer) t3;
                int numChanged3 = ((Number) t4).intValue();
                if ((numChanged3 & 6) == 0) {
                    numChanged3 |= composer2.changed(items2) ? 4 : 2;
                }
                if ((numChanged3 & 48) == 0) {
                    numChanged3 |= composer2.changedInt(inPosition3) ? 32 : 16;
                }
                if ((numChanged3 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TimestampedEntry entry2 = (TimestampedEntry) this.items.get(inPosition3);
                    composer2.startReplaceGroup(-2077025941);
                    if (this.imageRepository != null && (attachment = this.imageRepository.getIcon(entry2.id)) != null) {
                        attachmentBitmap = attachment.getBitmap();
                    } else {
                        attachmentBitmap = null;
                    }
                    composer2.startReplaceGroup(902843896);
                    boolean needed = composer2.changed(this.onSelect) | composer2.changed(entry2);
                    Object rememberedObject = composer2.rememberedValue();
                    if (needed || rememberedObject == ComposerCompanion.EMPTY) {
                        // Identical to mode 0 apart from ActionInvoker mode 1 and the group keys.
                        rememberedObject = new ActionInvoker(this.onSelect, entry2, 1);
                        composer2.updateRememberedValue(rememberedObject);
                    }
                    composer2.endReplaceGroup(false);
                    SuggestionItemKt.SuggestionItem(entry2, attachmentBitmap, this.title, this.subtitle, this.showDetails, this.tag, this.enabled, (Factory) rememberedObject, composer2, 64);
                    composer2.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
        }
    }
}
