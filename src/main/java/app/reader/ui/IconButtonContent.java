/*
 * Carries the style, padding, description, click callback and elevation of an icon button and
 * replays them into ReaderSettingsPanel.TintedIconButton when h is called with a composer.
 */
package app.reader.ui;

public final class IconButtonContent implements p5.e_2 {
    public final int style;
    public final float bottomPadding;
    public final String contentDescription;
    public final p5.a_2 onClick;
    public final float elevation;

    public IconButtonContent(int style, float bottomPadding, String contentDescription, p5.a_2 onClick, float elevation, int changed) {
        this.style = style;
        this.bottomPadding = bottomPadding;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.elevation = elevation;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        U.p_2 composer = (U.p_2) composerArg;
        // The flags are always built from the fixed value 196657. The constructor's changed
        // argument and the second argument of h are both ignored.
        int changedFlags = U.d_2.Y(196657);
        ReaderSettingsPanel.TintedIconButton(this.style, this.bottomPadding, this.contentDescription, this.onClick, this.elevation, composer, changedFlags);
        return a5.y_2.a;
    }
}
