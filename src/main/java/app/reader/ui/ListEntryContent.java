/*
 * Each call gets the lazy-list scope, position, Composer and changed flags, and draws
 * items[position] through TextRenderer unless the flags allow a skip. Outside selection mode, the
 * row at selectedIndex is highlighted and every row is clickable through a ClickDispatcher. In
 * selection mode, rows have neither a highlight nor click handling. A spacer follows each row
 * except the one at the last index of options.
 */
package app.reader.ui;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import collections.ListUtils;
import graphics.ColorOps;
import shapes.RoundedShapes;
import layout.Spacers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import app.emulator.callbacks.Function4;
import kotlin.Unit;
import app.ui.compose.TextRenderer;

import java.util.List;

/**
 * Renders one title from items per lazy-list position (a line of the read-aloud text list,
 * SettingsListContent, whose line action is the p5.e_2 it takes). items.get throws when the position is
 * outside items.
 */
public final class ListEntryContent extends q5.k_2 implements Function4 {
    public final List items;
    /**
     * When true, no row is highlighted and rows get no background or click handling.
     */
    public final boolean isSelectionMode;
    public final int selectedIndex;
    /**
     * Alpha for the title colour of rows that are not highlighted; the highlighted row uses 0.96.
     */
    public final float unselectedAlpha;
    /**
     * Only its last index is read, to decide which row has no spacer after it.
     */
    public final List options;
    public final p5.e_2 onItemClick;
    public final TtsUiState itemCallbacks;


    public ListEntryContent(List list, boolean z, int i, float f, List list2, p5.e_2 function2, TtsUiState arrayCallbacks) {
        super(4);
        this.items = list;
        this.isSelectionMode = z;
        this.selectedIndex = i;
        this.unselectedAlpha = f;
        this.options = list2;
        this.onItemClick = function2;
        this.itemCallbacks = arrayCallbacks;
    }

    @Override
    public final Object applyQuad(Object t, Object t2, Object t3, Object t4) {
        C.d_2 scope = (C.d_2) t;
        int inPosition2 = ((Number) t2).intValue();
        Composer composer = (Composer) t3;
        int numChanged = ((Number) t4).intValue();
        if ((numChanged & 6) == 0) {
            numChanged |= composer.changed(scope) ? 4 : 2;
        }
        if ((numChanged & 48) == 0) {
            numChanged |= composer.changedInt(inPosition2) ? 32 : 16;
        }
        // skip when neither the scope nor the position changed
        if ((numChanged & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = (String) this.items.get(inPosition2);
            composer.startReplaceGroup(-1363019669);
            boolean selectionMode = this.isSelectionMode;
            // Example: with selectedIndex 3, position 3 is highlighted and position 2 is not. In
            // selection mode no position is highlighted, whatever selectedIndex holds.
            boolean isSelected = !selectionMode && inPosition2 == this.selectedIndex;
            Modifier item_modifier = ModifierCompanion.INSTANCE;
            Modifier list_item_container_clickable_modifier;
            if (selectionMode) {
                list_item_container_clickable_modifier = c_2.c(item_modifier, 1f);
            } else {
                float cornerRadius = 8;
                // Clipped to a shape rounded by 8, with the content colour at alpha 0.09 behind
                // the highlighted row and transparent behind the others.
                Modifier background = a_2.b(draw.Clipping.clip(c_2.c(item_modifier, 1f), RoundedShapes.rounded(cornerRadius)),
                        isSelected ? ColorOps.copyWithAlpha(0.09f, ColorOps.CONTENT) : ColorOps.TRANSPARENT,
                        RoundedShapes.DEFAULT);
                // The ClickDispatcher carries onItemClick, itemCallbacks and this position. Only
                // the highlighted row passes the corner radius as the next argument; other rows
                // pass 0.
                list_item_container_clickable_modifier = b_2.j(a_2.e(background, false, null,
                        new ClickDispatcher(this.onItemClick, this.itemCallbacks, inPosition2), 7),
                        isSelected ? cornerRadius : 0, 4);
            }
            long titleColor = ColorOps.copyWithAlpha(isSelected ? 0.96f : this.unselectedAlpha, ColorOps.CONTENT);
            // Highlighted rows are 18sp bold with a 29sp line height; other rows are 17sp normal
            // with 28sp.
            long font_size = units.TextUnits.sp(isSelected ? 18 : 17);
            long line_height = units.TextUnits.sp(isSelected ? 29 : 28);
            TextRenderer.render(title, list_item_container_clickable_modifier, titleColor, font_size,
                    isSelected ? T0.m.Bold : T0.m.Normal, null, 0L, new Z0.i_2(5), line_height,
                    0, false, 0, 0, null, null,
                    composer, 0, 0, 129488);
            composer.startReplaceGroup(510258865);
            // Example: when lastIndex(options) is 4, positions 0 to 3 get a spacer sized 16 after
            // them, and position 4 gets none.
            if (inPosition2 != ListUtils.lastIndex(this.options)) {
                Spacers.spacer(composer, c_2.d(item_modifier, 16));
            }
            composer.endReplaceGroup(false);
            composer.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
    }
}
