package app.reader.ui;

/**
 * classId 0 calls NavItem, 1 calls ToggleIcon, and any other value calls IconButton. All three
 * take the same five arguments. Built here: classId 1 (ReaderSettingsPanel.ToggleIcon's restart
 * block); classId 0 (HomeComposablesKt.NavItem, in pending/ with HomeComposablesKt.2.java) and the
 * others (app.embed.AppUtils.IconButton, which no file holds) wait as ClickableIconContent.2.java.
 */
public final class ClickableIconContent implements p5.e_2 {
    public final int $icon;
    public final boolean $active;
    public final p5.a_2 $onClick;
    public final int $r8$classId;
    public final int $changed;

    public ClickableIconContent(int icon, boolean active, p5.a_2 onClick, int changed, int classId) {
        this.$r8$classId = classId;
        this.$icon = icon;
        this.$active = active;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int $r8$classId = this.$r8$classId;
        U.p_2 $composer = (U.p_2) composer;
        ((Integer) changed).intValue();
        switch ($r8$classId) {
            case 1:
                p5.a_2 onClick2 = this.$onClick;
                q5.j_2.f("$onClick", onClick2);
                ReaderSettingsPanel.ToggleIcon(this.$icon, U.d_2.Y(this.$changed | 1), $composer, onClick2, this.$active);
                break;
        }
        return a5.y_2.a;
    }
}
