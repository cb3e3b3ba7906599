package app.ui.compose;

/** The descriptive name of Compose material's IconKt (N.K0_2): Icon under the names the files use. */
public final class IconButton extends N.K0_2 {
    private IconButton() {
    }

    /** Icon(imageVector or painter, contentDescription, modifier, tint) */
    public static void render(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Records an image leaf and drops tint, while Compose's Icon draws the icon tinted and
        // sets no description when it is null.
        composer.emitLeaf("image", contentDescription != null ? contentDescription : String.valueOf(icon),
                modifier == null ? g0.l.a : modifier);
    }

    public static void icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        render(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void Icon(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        render(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
