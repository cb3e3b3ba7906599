package androidx.core.view;

import android.view.Window;

/** Stand-in for AndroidX's WindowInsetsControllerCompat implementation for API 26 to 29 under R8's name; see r0_2. */
public final class s0_2 extends r0_2 {
    public s0_2(Window window, SoftwareKeyboardControllerCompat keyboardController) {
        super(window, keyboardController);
    }
}
