package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.ListenFromHereRow (the reader's listen-from-here chip):
 * it holds that call's two callbacks and runs it again with the caller's changed bits, the low bit
 * set. The first commit makes it only as kind 4.
 */
public final class BookReaderSettingsPanelCallback implements p5.e_2 {
    public final int changed;
    public final p5.a_2 onSelect;
    public final p5.a_2 onPress;
    public final int kind;

    public BookReaderSettingsPanelCallback(int changed, p5.a_2 onSelect, p5.a_2 onPress, int kind) {
        this.changed = changed;
        this.onSelect = onSelect;
        this.onPress = onPress;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        ReaderSettingsPanel.ListenFromHereRow(onSelect, onPress, (U.p_2) p1, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
