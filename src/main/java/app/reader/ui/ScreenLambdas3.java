package app.reader.ui;

/** The restart block of OmniboxUiKt.ClearIcon, composing it again with its tint and click. */
public final class ScreenLambdas3 implements p5.e_2 {
    public final long tint;
    public final p5.a_2 onClick;
    public final int changed;

    public ScreenLambdas3(long tint, p5.a_2 onClick, int changed) {
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.ClearIcon(tint, onClick, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
