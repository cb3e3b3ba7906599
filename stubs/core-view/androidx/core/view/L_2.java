package androidx.core.view;

import android.view.View;

/** Stand-in for ViewCompat.getRootWindowInsets under R8's name L_2: a(view) hands on to the served ViewCompat. */
public final class L_2 {
    private L_2() {
    }

    public static WindowInsetsCompat a(View view) {
        return ViewCompat.getRootWindowInsets(view);
    }
}
