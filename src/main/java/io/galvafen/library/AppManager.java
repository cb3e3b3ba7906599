package io.galvafen.library;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

/** App-wide actions of the screens. */
public class AppManager {
    private static long lastBackPress;

    /** The first press asks for a second one; a second within two seconds closes the screen. */
    public static void exitByDoublePressed(Context context) {
        long now = SystemClock.uptimeMillis();
        if (lastBackPress != 0 && now - lastBackPress < 2000) {
            lastBackPress = 0;
            if (context instanceof Activity) ((Activity) context).finish();
        } else {
            lastBackPress = now;
            Toast.makeText(context, "再按一次退出", Toast.LENGTH_SHORT).show();
        }
    }
}
