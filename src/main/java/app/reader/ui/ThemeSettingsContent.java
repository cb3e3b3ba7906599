/*
 * Replays ReaderSettingsPanel.settingsPanelContent with eighteen captured values, the given
 * Composer and two flag words, so the settings panel can be run again later. The first flag word
 * comes from changedBits with bit 0 set, and the second comes from changedBitsExtra unchanged.
 * Each is passed through FlowUtils.updateChangedFlags.
 */
package app.reader.ui;

import kotlin.Unit;
import app.download.UiEventHandler;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderActionHandler;
import q5.Intrinsics;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

public final class ThemeSettingsContent implements Function2 {
    public final PanelColors colors;
    public final reader.ReaderStyle prefs;
    public final boolean isDark;
    public final BadgeState themeState;
    public final UiEventHandler onSelect;
    public final UiEventHandler onToggle;
    public final UiEventHandler onAction;
    public final UiEventHandler onChange;
    public final BadgeState onNavigate;
    public final ReaderActionHandler onSliderChange;
    public final ReaderActionHandler onBack;
    public final ReaderActionHandler onFont;
    public final ReaderActionHandler onSpacing;
    public final p5.a_2 onBackgrounds;
    public final ReaderActionHandler onReset;
    public final BadgeState onCustom;
    public final EpubReaderActions onEdit;
    public final BadgeState onCommit;
    public final int changedBits;
    public final int changedBitsExtra;

    /**
     * The constructor stores every argument without checks, so a null prefs or onBackgrounds is
     * caught only when invoke runs.
     */
    public ThemeSettingsContent(PanelColors colors, reader.ReaderStyle prefs, boolean isDark, BadgeState themeState, UiEventHandler onSelect, UiEventHandler onToggle, UiEventHandler onAction, UiEventHandler onChange, BadgeState onNavigate, ReaderActionHandler onSliderChange, ReaderActionHandler onBack, ReaderActionHandler onFont, ReaderActionHandler onSpacing, p5.a_2 onBackgrounds, ReaderActionHandler onReset, BadgeState onCustom, EpubReaderActions onEdit, BadgeState onCommit, int changedBits, int changedBitsExtra) {
        this.colors = colors;
        this.prefs = prefs;
        this.isDark = isDark;
        this.themeState = themeState;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onNavigate = onNavigate;
        this.onSliderChange = onSliderChange;
        this.onBack = onBack;
        this.onFont = onFont;
        this.onSpacing = onSpacing;
        this.onBackgrounds = onBackgrounds;
        this.onReset = onReset;
        this.onCustom = onCustom;
        this.onEdit = onEdit;
        this.onCommit = onCommit;
        this.changedBits = changedBits;
        this.changedBitsExtra = changedBitsExtra;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The flags argument is unboxed and ignored; only the two stored flag words reach the
        // panel.
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        PanelColors colors = this.colors;
        reader.ReaderStyle prefs = this.prefs;
        // Of the eighteen values only prefs and onBackgrounds are null-checked; every other
        // reference field passes through as stored.
        Intrinsics.checkNotNullParameter("$prefs", prefs);
        boolean isDark = this.isDark;
        BadgeState themeState = this.themeState;
        UiEventHandler onSelect = this.onSelect;
        UiEventHandler onToggle = this.onToggle;
        UiEventHandler onAction = this.onAction;
        UiEventHandler onChange = this.onChange;
        BadgeState onNavigate = this.onNavigate;
        ReaderActionHandler onSliderChange = this.onSliderChange;
        ReaderActionHandler onBack = this.onBack;
        ReaderActionHandler onFont = this.onFont;
        ReaderActionHandler onSpacing = this.onSpacing;
        p5.a_2 onBackgrounds = this.onBackgrounds;
        Intrinsics.checkNotNullParameter("$onBackgrounds", onBackgrounds);
        // The first flag word is computed before the last four fields are read. The order has no
        // effect, because those reads are plain final-field loads.
        int updateChangedFlags = FlowUtils.updateChangedFlags(this.changedBits | 1);
        ReaderActionHandler onReset = this.onReset;
        BadgeState onCustom = this.onCustom;
        EpubReaderActions onEdit = this.onEdit;
        BadgeState onCommit = this.onCommit;
        // Arguments go in field order, then the Composer, then the two flag words.
        // changedBitsExtra skips the bit-0 step: a stored 0x4 goes in as updateChangedFlags(0x4)
        // for the second word, while changedBits 0x4 goes in as updateChangedFlags(0x5).
        ReaderSettingsPanel.settingsPanelContent(colors, prefs, isDark, themeState, onSelect, onToggle, onAction, onChange, onNavigate, onSliderChange, onBack, onFont, onSpacing, onBackgrounds, onReset, onCustom, onEdit, onCommit, composer, updateChangedFlags, FlowUtils.updateChangedFlags(this.changedBitsExtra));
        return Unit.INSTANCE;
    }
}
