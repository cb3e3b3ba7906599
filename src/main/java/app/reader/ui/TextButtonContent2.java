package app.reader.ui;

/**
 * Holds the arguments for one ColoredTextButton call (ReaderSettingsPanel.renderLabel, whose
 * restart block this is). defaults passes through unchanged, while changed gets its low bit forced
 * on.
 */
public final class TextButtonContent2 implements p5.e_2 {
    public final String text;
    public final p5.a_2 onClick;
    public final long firstColor;
    public final long secondColor;
    public final int changed;
    public final int defaults;

    public TextButtonContent2(int changed, int defaults, long firstColor, long secondColor, String text, p5.a_2 onClick) {
        this.text = text;
        this.onClick = onClick;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        String text = this.text;
        q5.j_2.f("$text", text);
        p5.a_2 onClick = this.onClick;
        q5.j_2.f("$onClick", onClick);
        ReaderSettingsPanel.renderLabel(text, (app.emulator.callbacks.Factory) onClick, this.firstColor, this.secondColor, composer, U.d_2.Y(this.changed | 1), this.defaults);
        return a5.y_2.a;
    }
}
