package app.controls2;

import android.graphics.Color;

public abstract class Theme2 {
    /**
     * Accent colour for selected controls. JoystickView uses the same RGB for its active d-pad
     * highlight.
     */
    public static final int accentColor = Color.rgb(10, 132, 255);
    /** Background of a chosen chip, segment or row in the settings screens. */
    public static final int selectedColor = Color.argb(200, 10, 132, 255);
    /** Text of a destructive action (delete this profile). */
    public static final int dangerColor = Color.rgb(255, 69, 58);
    /** Text of an error caption and of the delete-button item. */
    public static final int tint = Color.rgb(255, 105, 97);
    /** Text of a hint caption that asks for input. */
    public static final int captionStyle = Color.rgb(255, 214, 10);
}
