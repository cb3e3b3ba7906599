package urls;

import android.content.Context;
import android.util.Log;

/** Records how a native Flash session ended (closed, reload, failed) in the app's log. */
public final class FlashResultLog {
    private FlashResultLog() {
    }

    public static void record(Context context, String status) {
        Log.i("FlashResultLog", context.getClass().getSimpleName() + ": " + status);
    }
}
