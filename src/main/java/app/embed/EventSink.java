package app.embed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import rs.rallavio.NativeFlashHostActivity;

/**
 * Where the player's actions go: sendAction reports an action that is in allowedActions to the
 * listener, on the main thread. No file names an allowed action, so the set starts empty.
 * It also holds the native player's host: the running host activity (activityRef), the launch
 * waiting under a pending id (pending: the id and a weak reference to its host) and the listener
 * told whether the player's window is open when the host's window goes (windowListener).
 */
public final class EventSink {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Set<String> allowedActions = Collections.emptySet();
    public static volatile Consumer<String> listener;
    public static volatile WeakReference activityRef;
    public static volatile a5.Pair pending;
    /** FlashNativeManager's listener, a Consumer of Boolean that NativeFlashEntry.setWindowListener stores as given. */
    public static volatile Consumer windowListener;

    /** True while a host activity runs a session that has not ended. */
    public static boolean isRunning() {
        WeakReference ref = activityRef;
        NativeFlashHostActivity host = ref != null ? (NativeFlashHostActivity) ref.get() : null;
        return host != null && !host.isFinishing() && !host.isDestroyed() && !host.failed;
    }

    /** This app's tasks rooted at the host activity, the player's own tasks. */
    public static List<ActivityManager.AppTask> appTasks(Context context) {
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        for (ActivityManager.AppTask task : context.getSystemService(ActivityManager.class).getAppTasks()) {
            ComponentName base = task.getTaskInfo().baseActivity;
            if (base != null && base.getClassName().equals(NativeFlashHostActivity.class.getName())) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /** The host's session ended with this status: it stops being the running host and the window listener is told its window is closed. */
    public static void release(NativeFlashHostActivity host, String status) {
        WeakReference ref = activityRef;
        if (ref == null || ref.get() != host) {
            return;
        }
        activityRef = null;
        Consumer window = windowListener;
        if (window != null) {
            window.accept(false);
        }
    }

    private EventSink() {
    }
}
