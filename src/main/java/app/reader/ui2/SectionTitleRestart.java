package app.reader.ui2;

/** ScriptInstallHelper.SectionHeader's restart block (kind 1): draws the header again with its title and subtitle. */
public final class SectionTitleRestart implements p5.e_2 {
    public final int changed;
    public final int kind;
    public final String title;
    public final String subtitle;

    public SectionTitleRestart(int changed, int kind, String title, String subtitle) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ScriptInstallHelper.SectionHeader(this.title, this.subtitle, (androidx.compose.runtime.Composer) composer, U.d_2.Y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
