/*
 * Forwards to WindowCompat.setDecorFitsSystemWindows; with false, the window's content is laid out
 * behind the system bars instead of inside their insets.
 */
package app.util2;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** The full screen controls' name for WindowCompat.setDecorFitsSystemWindows. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
