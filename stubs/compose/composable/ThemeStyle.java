package composable;

/** The descriptive name of Compose's ComposableLambdaImpl (c0.b_2): a composable lambda with its key. */
public final class ThemeStyle extends c0.b_2 {
    public ThemeStyle(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed) */
    public Object invokeScoped(androidx.compose.runtime.Composer composer, int changed) {
        return invoke(composer, changed);
    }
}
