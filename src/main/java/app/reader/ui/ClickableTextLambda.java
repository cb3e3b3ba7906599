package app.reader.ui;

/**
 * Restart blocks chosen by kind. Built here: kind 1, ReaderSettingsPanel.ActionButton's (the reader
 * drawer's bookmark actions); the other kinds wait in pending/ as ClickableTextLambda.2.java.
 */
public final class ClickableTextLambda implements p5.e_2 {
    public final int kind;
    public final String text;
    public final p5.a_2 onClick;
    public final int changedFlags;

    public ClickableTextLambda(String text, p5.a_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ReaderSettingsPanel.ActionButton(this.text, this.onClick, (androidx.compose.runtime.Composer) p1, U.d_2.Y(this.changedFlags | 1));
        return a5.y_2.a;
    }
}
