// Stand-in for a download library's MainThreadExecutor (download.lib.core.util, served by no
// registry): runs tasks on the main thread.
package download.lib.core.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
