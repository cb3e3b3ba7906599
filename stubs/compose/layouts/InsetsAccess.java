package layouts;

/** A descriptive name of WindowInsetsHolder.Companion: current(composer) is the view's holder. */
public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolder current(androidx.compose.runtime.Composer composer) {
        return InsetsHolder.current(composer);
    }
}
