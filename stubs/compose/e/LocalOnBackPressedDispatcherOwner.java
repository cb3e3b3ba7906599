/*
 * Searches only the context chain; activity-compose first checks any provided owner and the view
 * tree.
 */
package e;

/** Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner: a(composer) is its current value, the composition's activity (or null). */
public final class LocalOnBackPressedDispatcherOwner {
    private LocalOnBackPressedDispatcherOwner() {
    }

    public static androidx.activity.OnBackPressedDispatcherOwner a(androidx.compose.runtime.Composer composer) {
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof androidx.activity.OnBackPressedDispatcherOwner) {
                return (androidx.activity.OnBackPressedDispatcherOwner) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
