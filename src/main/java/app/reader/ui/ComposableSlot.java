package app.reader.ui;

import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import app.math.TranslateScreenUtils;
import androidx.compose.runtime.Composer;
import app.emulator.callbacks.Factory;
import app.reader.ui2.AppColors;
import app.reader.ui2.FilterScreens;

/**
 * Holds the arguments of one of four composables and calls it when invoked. Mode is fixed by the
 * constructor used, and text, value and onClick hold different types per mode, so a cast in
 * applyPair fails if a constructor got the wrong kinds. Modes 0 (the restart of
 * ReaderSettingsPanel.optionTile), 1 (of TranslateScreenUtils.TextSection) and 2 (of
 * FilterScreens.DescriptionText) are here; mode 3 waits in pending/ as ComposableSlot.2.java.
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
            case 0:
                U.p_2 composer = (U.p_2) t;
                ((Integer) t2).intValue();
                String str = (String) this.text;
                PanelColors panelColors = (PanelColors) this.value;
                p5.a_2 qVar = (p5.a_2) this.onClick;
                // Bit 0 is set on the stored flags before updateChangedFlags, and the result goes
                // in as the last argument.
                ReaderSettingsPanel.optionTile(this.padding, str, this.enabled, panelColors, qVar, composer, FlowUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                U.p_2 composer2 = (U.p_2) t;
                ((Integer) t2).intValue();
                String str2 = (String) this.text;
                String str3 = (String) this.value;
                PopupColors iVar = (PopupColors) this.onClick;
                // In modes 1 and 2, padding carries the flags that get bit 0, and changedFlags is
                // passed unchanged as the trailing argument.
                TranslateScreenUtils.TextSection(str2, str3, iVar, this.enabled, composer2, FlowUtils.updateChangedFlags(this.padding | 1), this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) t;
                ((Integer) t2).intValue();
                String str4 = (String) this.text;
                AppColors buttonColors = (AppColors) this.value;
                FilterScreens.DescriptionText(str4, buttonColors, this.enabled, (Factory) this.onClick, composer3, FlowUtils.updateChangedFlags(this.padding | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * In mode 0, padding is the int passed first to optionTile.
     */
    public ComposableSlot(int initialValue, String str, boolean z, PanelColors panelColors, p5.a_2 qVar, int changedFlags) {
        this.mode = 0;
        this.padding = initialValue;
        this.text = str;
        this.enabled = z;
        this.value = panelColors;
        this.onClick = qVar;
        this.changedFlags = changedFlags;
    }

    public ComposableSlot(String str, AppColors colors, boolean enabled, Factory onClick, int padding, int changedFlags) {
        this.mode = 2;
        this.text = str;
        this.value = colors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    /**
     * Mode 1 stores the colors in onClick, not in value.
     */
    public ComposableSlot(String label, String str, PopupColors colors, boolean enabled, int padding, int changedFlags) {
        this.mode = 1;
        this.text = label;
        this.value = str;
        this.onClick = colors;
        this.enabled = enabled;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }
}
