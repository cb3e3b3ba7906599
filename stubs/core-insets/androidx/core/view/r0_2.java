package androidx.core.view;

import android.view.Window;

/**
 * Stand-in for AndroidX's WindowInsetsControllerCompat implementation before API 26 under R8's
 * name (r0_2), and the type its API 26 and API 30 versions (s0_2, u0_2) share. hide and
 * setSystemBarsBehavior hand on to the served WindowInsetsControllerCompat of the window. The
 * soft-keyboard controller is kept as it was given.
 */
public class r0_2 {
    public Window f;
    public final SoftwareKeyboardControllerCompat keyboardController;

    public r0_2(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        this.f = window;
        this.keyboardController = keyboardController;
    }

    public WindowInsetsControllerCompat controller() {
        return new WindowInsetsControllerCompat(f, f.getDecorView());
    }

    public final void hide(int types) {
        controller().hide(types);
    }

    public final void setSystemBarsBehavior(int behavior) {
        controller().setSystemBarsBehavior(behavior);
    }
}
