package app.controls2;

import android.graphics.Color;

public abstract class Theme2 {
    /**
     * Accent colour for selected controls. JoystickView uses the same RGB for its active d-pad
     * highlight.
     */
    public static final int accentColor = Color.rgb(10, 132, 255);
}
