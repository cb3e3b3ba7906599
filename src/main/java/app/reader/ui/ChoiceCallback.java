package app.reader.ui;

/**
 * A restart block of the reader's read-aloud sheets, chosen by kind; the files make kind 5, the
 * timer sheet (ReaderSettingsPanel.renderContainer): it composes the sheet again with its
 * arguments.
 */
public final class ChoiceCallback implements p5.e_2 {
    public final TtsUiState state;
    public final p5.a_2 onClick;
    public final p5.c_2 content;
    public final int changed;
    public final int kind;

    public ChoiceCallback(TtsUiState state, p5.a_2 onClick, p5.c_2 content, int changed, int kind) {
        this.state = state;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ReaderSettingsPanel.renderContainer(state, onClick, content, (androidx.compose.runtime.Composer) composerArg,
                U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
