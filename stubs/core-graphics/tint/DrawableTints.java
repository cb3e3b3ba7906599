package tint;

import android.graphics.drawable.Drawable;

/** androidx.core's DrawableCompat tint step under the name app/util2 AppUtils3.applyDrawableTint calls: the platform's Drawable.setTint. */
public final class DrawableTints {
    private DrawableTints() {
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
