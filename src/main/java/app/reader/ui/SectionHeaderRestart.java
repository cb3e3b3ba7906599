package app.reader.ui;

/** The restart block of OmniboxUiKt.SectionHeader, composing it again with its title. */
public final class SectionHeaderRestart implements p5.e_2 {
    private final int changed;
    private final String title;
    private final boolean wideInset;

    public SectionHeaderRestart(int changed, int kind, String title, boolean wideInset) {
        this.changed = changed;
        this.title = title;
        this.wideInset = wideInset;
    }

    @Override
    public Object h(Object composer, Object flags) {
        OmniboxUiKt.SectionHeader(title, wideInset, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
