package Y6;

/**
 * Stand-in for Compose's ImageVector.vectorResource under the R8 name Y6.h_2.e0: the vector named
 * after the drawable's resource entry (the stand-in does not parse or draw it).
 */
public final class h_2 {
    private h_2() {
    }

    /** ImageVector.vectorResource(id) */
    public static t0.e_2 e0(int id, androidx.compose.runtime.Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return new t0.e_2(context.getResources().getResourceEntryName(id), 24.0f, 24.0f,
                java.util.Collections.emptyList());
    }
}
