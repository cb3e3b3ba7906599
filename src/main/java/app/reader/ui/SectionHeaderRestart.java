package app.reader.ui;

/**
 * The restart block of OmniboxUiKt.SectionHeader: TitledAction (kind 0) under another name, with the
 * same arguments in the same order; it hands on to it.
 */
public final class SectionHeaderRestart implements p5.e_2 {
    private final TitledAction restart;

    public SectionHeaderRestart(int changed, int kind, String title, boolean wideInset) {
        this.restart = new TitledAction(changed, kind, title, wideInset);
    }

    @Override
    public Object h(Object composer, Object flags) {
        return restart.h(composer, flags);
    }
}
