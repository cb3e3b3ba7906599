package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;
import app.reader.ui2.ImportScreenKt;
import app.reader2.LocalBook;

/**
 * Mode 3 of app.reader.ui.ComposableSlot (in the build with mode 0, the restart of
 * ReaderSettingsPanel.optionTile, 1, of TranslateScreenUtils.TextSection, and 2, of
 * FilterScreens.DescriptionText); it waits on ImportScreenKt. Not compiled.
 *
 * Holds the arguments of one of four composables and calls it when invoked. Mode is fixed by the
 * constructor used, and text, value and onClick hold different types per mode, so a cast in
 * applyPair fails if a constructor got the wrong kinds.
 */
public final class ComposableSlot implements Function2 {
    public final int mode;
    public final int padding;
    public final Object text;
    public final boolean enabled;
    public final Object value;
    public final Object onClick;
    public final int changedFlags;

    @Override
    public final Object applyPair(Object t, Object t2) {
        switch (this.mode) {
            default:
                Composer composer4 = (Composer) t;
                ((Integer) t2).intValue();
                // In mode 3, text holds the PopupColors and value holds the LocalBook.
                PopupColors iVar2 = (PopupColors) this.text;
                LocalBook localBook = (LocalBook) this.value;
                ImportScreenKt.BookRow(iVar2, localBook, this.padding, this.enabled, (Factory) this.onClick, composer4, FlowUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposableSlot(PopupColors colors, LocalBook book, int padding, boolean enabled, Factory onClick, int changedFlags) {
        this.mode = 3;
        this.text = colors;
        this.value = book;
        this.padding = padding;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

}
