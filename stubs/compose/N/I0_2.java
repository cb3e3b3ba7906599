package N;

/** Stand-in for Compose material3's IconButtonKt under its R8 name: IconButton is a click target holding its content. */
public final class I0_2 {
    private I0_2() {
    }

    /** IconButton(onClick, modifier, enabled, content) with the defaults of mask (enabled true). */
    public static void a(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.ui.Modifier base = modifier == null ? g0.l.a : modifier;
        composer.emitLayout(base.then(new androidx.compose.foundation.ClickableElement((mask & 4) != 0 || enabled, onClick)),
                content, null);
    }
}
