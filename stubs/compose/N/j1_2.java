package N;

/** Stand-in for Compose material3's ProgressIndicatorKt under its R8 name: records a "progress" node. */
public final class j1_2 {
    private j1_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.Composer composer, int changed) {
        composer.emitLeaf("progress", "", modifier);
    }
}
