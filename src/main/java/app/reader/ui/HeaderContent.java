package app.reader.ui;

/**
 * The header of the read-aloud text list (ReaderSettingsPanel.renderSuggestions): the title being
 * read and, below it, its chapter, smaller when the list is shown compact under another panel.
 */
public final class HeaderContent implements p5.f_2 {
    public final TtsUiState state;
    public final boolean compact;
    public final float maxHeight;

    public HeaderContent(TtsUiState state, boolean compact, float maxHeight) {
        this.state = state;
        this.compact = compact;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        long white = graphics.ColorOps.white;
        app.ui.compose.TextRenderer.text(state.title, null, graphics.ColorOps.withAlpha(0.94F, white),
                units.TextUnits.sp(compact ? 17 : 22), T0.m.Bold, null, 0L, null, 0L, 2, false, 2, 0, null, null,
                composer, 0, 0, 0);
        if (!text.StringUtils.isBlank(state.chapterTitle)) {
            app.ui.compose.TextRenderer.text(state.chapterTitle, null, graphics.ColorOps.withAlpha(0.62F, white),
                    units.TextUnits.sp(compact ? 12 : 14), null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    composer, 0, 0, 0);
        }
        return a5.y_2.a;
    }
}
