/*
 * Stores the arguments of one showSettingText call so that the row can be drawn again later with a
 * new composer.
 */
package app.reader.ui2;

/**
 * Re-invokes SettingsComponents.showSettingText with the stored arguments.
 */
public final class ActionRowContent implements p5.e_2 {
    public final String $icon;
    public final g0.o_2 $modifier;
    public final int $label;
    public final int $iconSize;
    public final int $$changed$iv;
    public final int $textStyle;

    public ActionRowContent(String icon, g0.o_2 modifier, int label, int iconSize, int changed, int textStyle) {
        this.$icon = icon;
        this.$modifier = modifier;
        this.$label = label;
        this.$iconSize = iconSize;
        this.$$changed$iv = changed;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).intValue();
        String icon = this.$icon;
        // The stored changed value has its lowest bit set before U.d_2.Y, so a stored 4 becomes 5;
        // the incoming obj2 value is ignored.
        int changed = U.d_2.Y(this.$$changed$iv | 1);
        int iconSize = this.$iconSize;
        int textStyle = this.$textStyle;
        SettingsComponents.showSettingText(icon, this.$modifier, this.$label, iconSize, composer, changed, textStyle);
        return a5.y_2.a;
    }
}
