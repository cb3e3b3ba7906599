package app.reader.settings;

import android.app.Activity;

import java.io.Closeable;

/**
 * Helpers of the settings screens: the fade they open and close with, and quiet closing of the
 * cursors and streams they read.
 */
public final class SettingsUi {
    private SettingsUi() {
    }

    /** The settings screens open and close with a short fade instead of the slide. */
    @SuppressWarnings("deprecation")
    public static void overrideActivityTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The next screen change shows no animation. */
    @SuppressWarnings("deprecation")
    public static void disableTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing more can be done with it
        }
    }

    /** Compose's LazyColumn, which R8 merged here (the content is a LazyListScope block). */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(modifier, content, composer);
    }
}
