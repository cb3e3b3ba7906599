package app.reader.ui;

/**
 * The default line action of ReaderSettingsPanel.renderSuggestions (kind 8): a list shown under
 * another panel does nothing when a line is tapped.
 */
public final class MenuPage implements p5.e_2 {
    public final int kind;

    public MenuPage(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object text, Object index) {
        return a5.y_2.a;
    }
}
