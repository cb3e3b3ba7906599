package locale;

import app.reader.ui.ReaderSettingsPanel;
import app.reader.ui.TtsVoiceItem;

/**
 * A restart block of the reader's read-aloud rows, chosen by kind; the files make kind 5, a voice
 * row (ReaderSettingsPanel.renderItemRow): it composes the row again with its arguments.
 */
public final class LocaleCallback implements p5.e_2 {
    public final int changed;
    public final TtsVoiceItem voice;
    public final p5.a_2 onClick;
    public final int kind;

    public LocaleCallback(int changed, TtsVoiceItem voice, p5.a_2 onClick, int kind) {
        this.changed = changed;
        this.voice = voice;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ReaderSettingsPanel.renderItemRow(voice, onClick, (androidx.compose.runtime.Composer) composerArg, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
