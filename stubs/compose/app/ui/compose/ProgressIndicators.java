package app.ui.compose;

/**
 * Stand-in for Compose material3's determinate LinearProgressIndicator under the descriptive name
 * the files use: records a "progress" node whose text is the progress (0 to 1), so what a screen
 * shows can be read back; it draws nothing.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor) */
    public static void linearProgress(float progress, androidx.compose.ui.Modifier modifier, long color, long trackColor,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.emitLeaf("progress", String.valueOf(progress), modifier);
    }
}
