package app.embed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Where the player's actions go: sendAction reports an action that is in allowedActions to the
 * listener, on the main thread. No file names an allowed action, so the set starts empty.
 */
public final class EventSink {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Set<String> allowedActions = Collections.emptySet();
    public static volatile Consumer<String> listener;

    private EventSink() {
    }
}
