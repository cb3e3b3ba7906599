package layouts;

import android.view.View;
import android.view.WindowInsets;

/**
 * The descriptive name of Compose's WindowInsetsHolder (B.E0_2): the window insets of the
 * composition's view, read from the platform when asked (none while the view is not attached). ime
 * (R8's c) is the keyboard, e the navigation bars and i the tappable elements; current(composer)
 * gives the view's holder, kept in HOLDERS.
 */
public final class InsetsHolder extends B.E0_2 {
    public static final java.util.WeakHashMap<View, InsetsHolder> HOLDERS = v;

    public final Side ime;
    public final Side c;
    public final Side e;
    public final Side i;

    private InsetsHolder(View view) {
        this.ime = this.c = new Side(view, WindowInsets.Type.ime());
        this.e = new Side(view, WindowInsets.Type.navigationBars());
        this.i = new Side(view, WindowInsets.Type.tappableElement());
    }

    /** WindowInsetsHolder.current(): the holder of the composition's view */
    public static InsetsHolder current(androidx.compose.runtime.Composer composer) {
        View view = (View) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.c);
        return HOLDERS.computeIfAbsent(view, InsetsHolder::new);
    }

    /** One kind of insets (AndroidWindowInsets): e() and currentInsets() are its insets now. */
    public static final class Side {
        private final View view;
        private final int type;

        Side(View view, int type) {
            this.view = view;
            this.type = type;
        }

        public android.graphics.Insets currentInsets() {
            WindowInsets insets = view == null ? null : view.getRootWindowInsets();
            return insets == null ? android.graphics.Insets.NONE : insets.getInsets(type);
        }

        public android.graphics.Insets e() {
            return currentInsets();
        }
    }
}
