/*
 * Composable lambda body that draws AppUtils.SelectionIndicator for the captured enabled flag,
 * passing $changed with its lowest bit forced on; the second argument is unboxed but its value is
 * not used.
 */
package app.reader.ui2;

public final class SettingsRowContent implements p5.e_2 {
    public final int $changed;
    public final boolean $isEnabled;

    public SettingsRowContent(int changed, final boolean isEnabled) {
        this.$isEnabled = isEnabled;
        this.$changed = changed;
    }

    @Override
    public final Object h(final Object obj, final Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).intValue();
        app.embed.AppUtils.SelectionIndicator(U.d_2.Y(this.$changed | 1), composer, this.$isEnabled);
        return a5.y_2.a;
    }
}
