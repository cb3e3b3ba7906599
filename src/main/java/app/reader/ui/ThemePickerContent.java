/*
 * Replays ReaderSettingsPanel.buildReadingSettings with the ten values captured in its fields and
 * the given Composer, so the reading-settings content can be run again later.
 */
package app.reader.ui;

import kotlin.Unit;
import app.emulator.callbacks.Function2;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ReaderActionHandler;
import q5.Intrinsics;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

public final class ThemePickerContent implements Function2 {
    public final PopupColors colors;
    public final reader.ReaderStyle prefs;
    public final ThemeSpec theme;
    public final BadgeState state;
    public final p5.a_2 onBack;
    public final ReaderActionHandler onPrimary;
    public final ReaderActionHandler onSecondary;
    public final ReaderActionHandler onTertiary;
    public final ReaderActionHandler onSurface;
    public final G0.p_2 sheetState;
    /**
     * Flag bits recorded by the caller; invoke sets bit 0 on them before each replay.
     */
    public final int changedBits;

    public ThemePickerContent(PopupColors colors, reader.ReaderStyle prefs, ThemeSpec theme, BadgeState state, p5.a_2 onBack, ReaderActionHandler onPrimary, ReaderActionHandler onSecondary, ReaderActionHandler onTertiary, ReaderActionHandler onSurface, G0.p_2 sheetState, int changedBits) {
        this.colors = colors;
        this.prefs = prefs;
        this.theme = theme;
        this.state = state;
        this.onBack = onBack;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onSurface = onSurface;
        this.sheetState = sheetState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // The flags argument is unboxed and ignored; the call instead gets the stored changedBits
        // with bit 0 set, passed through FlowUtils.updateChangedFlags.
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();

        PopupColors colors = this.colors;
        reader.ReaderStyle settings = this.prefs;
        // Only prefs, theme and onBack are null-checked; colors, state, the four action handlers
        // and sheetState pass through as stored.
        Intrinsics.checkNotNullParameter("$prefs", settings);
        ThemeSpec theme = this.theme;
        Intrinsics.checkNotNullParameter("$theme", theme);
        BadgeState state = this.state;
        p5.a_2 onBack = this.onBack;
        Intrinsics.checkNotNullParameter("$onBack", onBack);
        ReaderActionHandler onPrimary = this.onPrimary;
        ReaderActionHandler onSecondary = this.onSecondary;
        ReaderActionHandler onTertiary = this.onTertiary;
        ReaderActionHandler onSurface = this.onSurface;
        G0.p_2 sheetState = this.sheetState;
        int updated = FlowUtils.updateChangedFlags(this.changedBits | 1);

        // The Composer is cast to U.p_2 here, so a Composer that is not also of that type makes
        // the call throw ClassCastException before buildReadingSettings runs.
        ReaderSettingsPanel.buildReadingSettings(colors, settings, theme, state, onBack,
                onPrimary, onSecondary, onTertiary, onSurface, sheetState, (U.p_2) composer, updated);

        return Unit.INSTANCE;
    }
}
