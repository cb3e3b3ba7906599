package app.reader.ui;

/**
 * Which constructor is used decides the call. The three-argument form sets classId 1 and calls
 * SiteToggleRow with enabled given (no defaults); the four-argument form sets 0 and passes the
 * stored defaults mask.
 */
public final class ToggleContent implements p5.e_2 {
    public final boolean $enabled;
    public final c0.b_2 $label;
    public final int $r8$classId;
    public final int $changed;

    public ToggleContent(boolean enabled, c0.b_2 label, int changed) {
        this.$r8$classId = 1;
        this.$enabled = enabled;
        this.$label = label;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int $r8$classId = this.$r8$classId;
        U.p_2 $composer = (U.p_2) composer;
        ((Integer) changed).intValue();
        switch ($r8$classId) {
            case 0:
                c0.b_2 content = this.$label;
                // Unlike the other branch, this passes the fixed 49 through U.d_2.Y and hands
                // $changed over as a separate last argument, with no bit forced on.
                ThemeDefaults.SiteToggleRow(this.$enabled, content, $composer, U.d_2.Y(49), this.$changed);
                break;
            default:
                c0.b_2 label = this.$label;
                ThemeDefaults.SiteToggleRow(this.$enabled, label, $composer, U.d_2.Y(this.$changed | 1), 0);
                break;
        }
        return a5.y_2.a;
    }

    public ToggleContent(boolean enabled, c0.b_2 label, int flags, int changed) {
        this.$r8$classId = 0;
        this.$enabled = enabled;
        this.$label = label;
        this.$changed = changed;
    }
}
