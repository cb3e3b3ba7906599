package app.reader.ui;

import app.embed.AppUtils;

/**
 * ClassId 0 and the default of app.reader.ui.ClickableIconContent (classId 1 is in the build).
 * Not compiled.
 *
 * classId 0 calls NavItem, 1 calls ToggleIcon, and any other value calls IconButton. All three
 * take the same five arguments.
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
            case 0:
                p5.a_2 onClick = this.$onClick;
                q5.j_2.f("$onClick", onClick);
                // The callees take icon, flags, composer, onClick and active in that order, not in
                // field order. For example a stored $changed of 0 goes through as 1.
                HomeComposablesKt.NavItem(this.$icon, U.d_2.Y(this.$changed | 1), $composer, onClick, this.$active);
                break;
            default:
                p5.a_2 onClick3 = this.$onClick;
                q5.j_2.f("$onClick", onClick3);
                AppUtils.IconButton(this.$icon, U.d_2.Y(this.$changed | 1), $composer, onClick3, this.$active);
                break;
        }
        return a5.y_2.a;
    }
}
