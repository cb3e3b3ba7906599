package N;

/** Stand-in for Compose material3 functions that R8 put under one name (DividerKt, SliderDefaults …). */
public final class q0_2 {
    private q0_2() {
    }

    /** HorizontalDivider(modifier, color, thickness) with the defaults of mask: an empty node. */
    public static void d(androidx.compose.ui.Modifier modifier, long color, float thickness, float unused, androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.emitLeaf("divider", "", modifier);
    }

    /** SliderDefaults.colors(thumb, activeTrack, inactiveTrack, activeTick, inactiveTick) */
    public static r0_2 u(long thumb, long activeTrack, long inactiveTrack, long activeTick, long inactiveTick,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return new r0_2(thumb, activeTrack, inactiveTrack, activeTick, inactiveTick);
    }

    /** MaterialTheme(colors, typography, shapes, content): content sees colors as LocalColors. */
    public static void h(Y_2 colors, Object typography, Object shapes, Object content, androidx.compose.runtime.Composer composer, int changed) {
        java.util.Map<Object, Object> values = new java.util.HashMap<>();
        values.put(a0_2.a, colors);
        composer.startProviders(values);
        U.Lambdas.invokeComposable(content, composer, 0);
        composer.endProviders();
    }

    /** TextButton(onClick, modifier, enabled, shape, content) with the defaults of mask: a click target holding content. */
    public static void f(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier base = modifier == null ? g0.l.a : modifier;
        composer.emitLayout(base.then(new androidx.compose.foundation.ClickableElement(true, onClick)), content, B.v0_2.a);
    }

    /** TextButton(onClick, modifier, …, content) as R8's n gives it: f with the defaults. */
    public static void n(Object onClick, androidx.compose.ui.Modifier modifier, Object unused, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        f(onClick, modifier, true, null, content, composer, changed);
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content): the
     * stand-in opens no popup window, so while expanded the menu's column of content is composed in place.
     */
    public static void e(boolean expanded, Object onDismissRequest, androidx.compose.ui.Modifier modifier, long offset,
            Object scrollState, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        if (expanded) composer.emitLayout(modifier == null ? g0.l.a : modifier, content, B.y_2.INSTANCE);
    }
}
