package modifiers;

/**
 * The descriptive name of Compose's WindowInsets with the functions the files call on it:
 * systemBars(composer) gives the system bars' insets of the composition's view (in pixels, as the
 * platform reports them; none while the view is not attached), windowInsetsPadding records them as
 * padding (the stand-in lays nothing out).
 */
public final class Insets {
    public final int left, top, right, bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** WindowInsets.systemBars */
    public static Insets systemBars(androidx.compose.runtime.Composer composer) {
        android.view.View view = (android.view.View) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.c);
        android.view.WindowInsets insets = view == null ? null : view.getRootWindowInsets();
        if (insets == null) {
            return new Insets(0, 0, 0, 0);
        }
        android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars());
        return new Insets(bars.left, bars.top, bars.right, bars.bottom);
    }

    /** Modifier.windowInsetsPadding(insets) */
    public static g0.o_2 windowInsetsPadding(androidx.compose.ui.Modifier modifier, Insets insets) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "windowInsetsPadding", insets);
    }

    @Override
    public String toString() {
        return "Insets(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
