package androidx.core.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * Stand-in for the background tint functions of AndroidX's ViewCompat under R8's name K_2: g and h
 * read the background tint list and mode, q and r set them; each hands on to the served ViewCompat.
 */
public final class K_2 {
    private K_2() {
    }

    public static ColorStateList g(View view) {
        return ViewCompat.getBackgroundTintList(view);
    }

    public static PorterDuff.Mode h(View view) {
        return ViewCompat.getBackgroundTintMode(view);
    }

    public static void q(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }

    public static void r(View view, PorterDuff.Mode mode) {
        ViewCompat.setBackgroundTintMode(view, mode);
    }
}
