package androidx.compose.animation;

/**
 * Stand-in for Compose's AnimatedVisibilityKt under its R8 name: b is AnimatedVisibility, which here
 * shows its content at once while visible and nothing otherwise (no enter or exit frames).
 */
public final class a_2 {
    private a_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit, String label,
            Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        composer.startReplaceGroup(visible ? 1 : 0);
        if (visible) composer.emitLayout(modifier == null ? g0.l.a : modifier, content, u.o_2.INSTANCE);
        composer.endReplaceGroup();
    }
}
