package B;

/**
 * Stand-in for Compose's Arrangement.Horizontal under its R8 name (recorded, not laid out). The
 * files also call WindowInsetsHolder.current(composer) under this name (e).
 */
public interface W_2 {
    static layouts.InsetsHolder e(androidx.compose.runtime.Composer composer) {
        return layouts.InsetsHolder.current(composer);
    }
}
