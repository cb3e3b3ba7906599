package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX's WindowInsetsControllerCompat implementation for API 30 and later under
 * R8's name: it wraps the platform's WindowInsetsController; the caller sets the window (f)
 * after construction.
 */
public final class u0_2 extends r0_2 {
    public final WindowInsetsController insetsController;

    public u0_2(WindowInsetsController insetsController, SoftwareKeyboardControllerCompat keyboardController) {
        super(null, keyboardController);
        this.insetsController = insetsController;
    }

    @Override
    public WindowInsetsControllerCompat controller() {
        return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
    }
}
