package app.util;

import android.app.ActivityManager;
import android.content.Context;

/** What the device gives the app, for the Flash players. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The memory the Flash player's textures may use, in MB: half of the app's heap class. */
    public static int textureBudgetMb(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getMemoryClass() / 2;
    }
}
