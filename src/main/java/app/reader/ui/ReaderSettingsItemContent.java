/*
 * Wraps a single call to ClearDataScreens.ClearDataOption. The constructor stores a title, a
 * description, checked, enabled and divider flags, a click callback and two ints, and h passes
 * them on with the composer it receives.
 */
package app.reader.ui;

public final class ReaderSettingsItemContent implements p5.e_2 {
    public final String title;
    public final String description;
    public final boolean checked;
    public final boolean enabled;
    public final boolean showDivider;
    public final p5.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ReaderSettingsItemContent(String title, String description, boolean checked, boolean enabled, boolean showDivider, p5.a_2 onClick, int changed, int defaults) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object o, Object o1) {
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        String title = this.title;
        q5.j_2.f("$title", title);
        String description = this.description;
        q5.j_2.f("$description", description);
        p5.a_2 onClick = this.onClick;
        q5.j_2.f("$onClick", onClick);
        // bit 0 forces the restarted call to recompose
        int changedFlags = U.d_2.Y(this.changed | 1);
        boolean showDivider = this.showDivider;
        // defaults goes through unchanged as the last argument. changed is the only value altered
        // before the call; for example, 8 becomes 9 before U.d_2.Y.
        int defaults = this.defaults;
        ClearDataScreens.ClearDataOption(title, description, this.checked, this.enabled, showDivider, onClick, composer, changedFlags, defaults);
        return a5.y_2.a;
    }
}
