package app.reader.ui;

/**
 * Holds the arguments for one ColoredTextButton call (ReaderSettingsPanel.LabeledText, whose
 * restart block this is). changed gets its low bit forced on; LabeledText takes no defaults mask,
 * so defaults is kept but not passed.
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
        ReaderSettingsPanel.LabeledText(text, this.firstColor, this.secondColor, onClick, composer, U.d_2.Y(this.changed | 1));
        return a5.y_2.a;
    }
}
