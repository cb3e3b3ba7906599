package rs.rallavio;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the native Flash core's player screen (the core is a native library and is not
 * rebuilt here). It opens the session that the launch prepared (session.json in the no-backup
 * directory's quaralio-native-session), shows a plain surface where the core would draw the
 * movie's frames, and keeps the input it is given (keys and committed text) as the core would
 * receive it. The movie itself is not played: no authored size, zoom controller or gamepad comes
 * from it.
 */
public class PlayerActivity extends Activity {
    public static final Companion Companion = new Companion();
    public static volatile WeakReference<PlayerActivity> current;

    /** The input the core was given, in order: "key:…" and "text:…". */
    public final List<String> input = new ArrayList<>();
    public JSONObject launchInfo;
    public SurfaceView surface;
    public boolean textInputVisible;
    public int embedWidth;
    public int embedHeight;
    public DialogInterface exitDialog;

    public static final class Companion {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        surface = new SurfaceView(this);
        setContentView(surface);
    }

    @Override
    protected void onDestroy() {
        if (current != null && current.get() == this) {
            current = null;
        }
        super.onDestroy();
    }

    public final JSONObject getLaunchInfo() {
        if (launchInfo == null) {
            launchInfo = createLaunchInfo(this);
        }
        return launchInfo;
    }

    /** The prepared session's JSON, or an empty object when there is none. */
    public static JSONObject createLaunchInfo(PlayerActivity activity) {
        File file = new File(new File(activity.getNoBackupFilesDir(), "quaralio-native-session"), "session.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    public static Object createDiagnosticAuthoredSize(PlayerActivity activity) {
        return null;
    }

    public static Object createZoomController(PlayerActivity activity) {
        return null;
    }

    public static Object createGamepad(PlayerActivity activity) {
        return null;
    }

    public static boolean forwardKeyPress(PlayerActivity activity, String key) {
        activity.input.add("key:" + key);
        return true;
    }

    public static boolean forwardCommitText(PlayerActivity activity, String text) {
        activity.input.add("text:" + text);
        return true;
    }

    /** The core has no context menu entries of its own. */
    public static boolean onContextMenuItemSelected(int menuId, PlayerActivity activity, MenuItem item) {
        return false;
    }

    public static void runShowTextInput(PlayerActivity activity) {
        activity.textInputVisible = true;
    }

    public static void runHideTextInput(PlayerActivity activity) {
        activity.textInputVisible = false;
    }

    public static void launchPanicActivity(PlayerActivity activity) {
        activity.startActivity(new Intent().setClassName(activity, "rs.rallavio.PanicActivity"));
    }

    public static void onExitDialogDismissed(PlayerActivity activity, DialogInterface dialog) {
        if (activity.exitDialog == dialog) {
            activity.exitDialog = null;
        }
    }

    public final void resizeEmbed$flash_native_release(int width, int height) {
        embedWidth = width;
        embedHeight = height;
    }

    public final void unembed$flash_native_release() {
        embedWidth = 0;
        embedHeight = 0;
    }

    /** Ends the player process 200 ms later, the delay PlayerSessionUtil gives its restart check. */
    public static void killProcessDelayed() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> android.os.Process.killProcess(android.os.Process.myPid()), 200L);
    }
}
