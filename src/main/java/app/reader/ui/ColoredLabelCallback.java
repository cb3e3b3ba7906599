package app.reader.ui;

/**
 * The restart block of ReaderSettingsPanel.LabeledText (the eye-care panel's pill buttons): it holds
 * that call's arguments and runs it again with the caller's changed bits, the low bit set. The first
 * commit makes it only as kind 1.
 */
public final class ColoredLabelCallback implements p5.e_2 {
    public final int changed;
    public final int kind;
    public final long background;
    public final long textColor;
    public final String text;
    public final p5.a_2 onClick;

    public ColoredLabelCallback(int changed, int kind, long background, long textColor, String text, p5.a_2 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.background = background;
        this.textColor = textColor;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        q5.j_2.f("$text", text);
        q5.j_2.f("$onClick", onClick);
        ReaderSettingsPanel.LabeledText(text, background, textColor, onClick, composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
