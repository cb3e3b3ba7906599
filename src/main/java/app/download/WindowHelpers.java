/*
 * Static wrappers over two framework calls: adding a visible line rectangle to a cursor-anchor
 * builder and setting an activity's transition override.
 */
package app.download;

import android.app.Activity;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class WindowHelpers {
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void disableActivityTransition(Activity activity) {
        // Both methods pass 0 for the enter and exit animations and differ only in the
        // override-type argument, 0 here and 1 below.
        activity.overrideActivityTransition(0, 0, 0);
    }

    public static void enableActivityTransition(Activity activity) {
        activity.overrideActivityTransition(1, 0, 0);
    }
}
