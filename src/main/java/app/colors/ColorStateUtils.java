/*
 * Supplies a fallback for nullable color state lists: null becomes a fully transparent list, and
 * any other list is returned as given.
 */
package app.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public abstract class ColorStateUtils {

    /**
     * The state set {enabled, pressed}, used to look up a list's pressed color on API 27 and
     * below.
     */
    public static final int[] stateEnabledPressed =  { android.R.attr.state_enabled, android.R.attr.state_pressed };

    /** Returns the given list, or a fully transparent one when it is null. */
    public static ColorStateList orTransparent(ColorStateList input){
        if (input == null) return ColorStateList.valueOf(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(input.getDefaultColor()) == 0 && Color.alpha(input.getColorForState(  stateEnabledPressed, Color.TRANSPARENT)) == 0) {
            return input;
        }
        return input;
    }
}
