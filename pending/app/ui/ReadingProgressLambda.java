/*
 * Forwards a fixed set of reading-screen arguments to SettingsUi.PlaybackControls each time it is
 * called with a composer, and returns Unit. The nine values and the flags are stored once at
 * construction, so every recomposition replays the same arguments.
 */
package app.ui;

import app.emulator.callbacks.Function2;
import kotlin.Unit;
import q5.Intrinsics;
import app.platform.PaddingValue;
import app.reader.settings.SettingsUi;
import app.reader.AgentEvent;
import app.reader.EngineMode;
import app.reader.PlaybackProgress;
import app.reader.ui.PopupColors;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;

public final class ReadingProgressLambda implements Function2 {
    public final PopupColors service;
    public final AgentEvent readingState;
    public final PlaybackProgress readProgress;
    public final int selectedIndex;
    public final EngineMode selectedType;
    public final PaddingValue startPadding;
    public final PaddingValue topPadding;
    public final PaddingValue endPadding;
    public final PaddingValue bottomPadding;
    public final int flags;

    public ReadingProgressLambda(PopupColors service, AgentEvent readingState, PlaybackProgress readProgress, int selectedIndex, EngineMode selectedType, PaddingValue startPadding, PaddingValue topPadding, PaddingValue endPadding, PaddingValue bottomPadding, int flags) {
        this.service = service;
        this.readingState = readingState;
        this.readProgress = readProgress;
        this.selectedIndex = selectedIndex;
        this.selectedType = selectedType;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.flags = flags;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only readingState, readProgress and selectedType go through these checks; service and
        // the four paddings are passed on unchecked.
        Intrinsics.checkParameter("$readingState", this.readingState);
        Intrinsics.checkParameter("$readProgress", this.readProgress);
        Intrinsics.checkParameter("$selectedType", this.selectedType);
        // flags | 1 sets the lowest bit before normalizeFlags; for flags = 6 the value passed is
        // 7, and for flags = 7 it stays 7.
        SettingsUi.PlaybackControls(service, readingState, readProgress, selectedIndex, selectedType, startPadding, topPadding, endPadding, bottomPadding, (Composer) obj, FlowUtils.normalizeFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
