/*
 * Carries width, progressText and onProgressSeek into one ReaderSettingsPanel.SettingsRow call
 * each time h runs with a composer.
 */
package app.reader.ui;

public final class ProgressSeekContent implements p5.e_2 {

    public final float width;

    public final String progressText;

    public final p5.c_2 onProgressSeek;

    public final int changed;

    public ProgressSeekContent(
                float width,
                String progressText,
                p5.c_2 onProgressSeek,
                int changed) {
                this.width = width;
                this.progressText = progressText;
                this.onProgressSeek = onProgressSeek;
                this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        U.p_2 composer = (U.p_2) composerArg;
        ((Integer) changedArg).intValue();
        String progressText = this.progressText;
        q5.j_2.f("$progressText", progressText);
        p5.c_2 onProgressSeek = this.onProgressSeek;
        q5.j_2.f("$onProgressSeek", onProgressSeek);
        // The flags come from the stored changed value with its lowest bit set, passed through
        // U.d_2.Y, and not from changedArg.
        int flags = U.d_2.Y(changed | 1);
        ReaderSettingsPanel.SettingsRow(width, progressText, onProgressSeek, composer, flags);
        return a5.y_2.a;
    }
}
