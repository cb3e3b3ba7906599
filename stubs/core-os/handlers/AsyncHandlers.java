package handlers;

import android.os.Handler;
import android.os.Looper;

/** androidx.core's HandlerCompat step for API 28 and up (app/util2 AppUtils3.createAsyncHandler): the platform's Handler.createAsync. */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
