package rs.rallavio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceControlViewHost;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.controls2.KeyInputView;
import app.controls2.VirtualControllerManager;
import app.embed.DialogClickListener;
import app.embed.DismissListener;
import app.embed.FlashBridgeSession;
import app.embed.FloatMenu;
import app.embed.PlayerTouchLayout;
import app.host.UiListenerManager;
import app.reader.ui.MultiLambda;
import app.ui.StateListener;
import com.quaralio.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the native Flash core's player screen (the core is a native library and is not
 * rebuilt here). It opens the session that the launch prepared (session.json in the no-backup
 * directory's quaralio-native-session), shows a plain surface where the core would draw the
 * movie's frames, and keeps the input it is given (keys and committed text) as the core would
 * receive it. The movie itself is not played: no authored size, zoom controller or gamepad layout
 * comes from it. Over the surface lies the project's float menu (FloatMenu) with what it reads and sets
 * of the player: the speed (kept, from the session's speedPercent), the status bar, the virtual
 * gamepad (the project's VirtualControllerManager, whose keys go to the core's input), the
 * translation switch, and the way back to the browser. NativeFlashLaunchActivity starts it after its
 * checks: the core's library (librallavio_android) is not on the JVM, and Robolectric, which
 * instruments rs.rallavio (robolectric.properties), makes the launch's System.loadLibrary do nothing.
 */
public class PlayerActivity extends Activity implements StateListener {
    /** The speeds the float menu offers, in percent. */
    public static final int[] SPEED_PRESETS = {50, 75, 100, 125, 150, 200, 300, 400};
    public static final Companion Companion = new Companion();
    public static volatile WeakReference<PlayerActivity> current;

    /** The input the core was given, in order: "key:…", "text:…", "touch:…", and over the bridge "call:…" and "keydown:…"/"keyup:…". */
    public final List<String> input = new ArrayList<>();
    public JSONObject launchInfo;
    public SurfaceView surface;
    public boolean textInputVisible;
    public int embedWidth;
    public int embedHeight;
    public DialogInterface exitDialog;
    /** The page's bridge session, when the launch names one: the core opens it as the player starts. */
    public FlashBridgeSession bridgeSession;
    public FrameLayout root;
    public FloatMenu controls;
    public VirtualControllerManager gamepad;
    public int speedPercent = 100;
    public boolean statusBarVisible = true;
    public boolean translationOn;
    /** Why the player last handed back to the browser (showBrowser). */
    public String browserReason;

    public static final class Companion {
    }

    /** Told when the core crashes. */
    public interface CrashCallback {
        void onCrash(String message);
    }

    /** The core crashed: the panic screen takes over. */
    public static void reportCrash(PlayerActivity activity, String message) {
        launchPanicActivity(activity);
    }

    /** Leaving the player closes the session: the result echoes the launch token, as the host checks it. */
    @Override
    public void finish() {
        setResult(RESULT_OK, NativeFlashEntry.INSTANCE.result$flash_native_release("closed", getIntent()));
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        surface = new SurfaceView(this);
        root = new FrameLayout(this);
        PlayerTouchLayout touchLayer = new PlayerTouchLayout(this);
        touchLayer.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(touchLayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        speedPercent = getLaunchInfo().optInt("speedPercent", 100);
        gamepad = new VirtualControllerManager(this, new GamepadHost(), app.controls2.InputAdapter.BROWSER, null);
        controls = new FloatMenu(this, new UiListenerManager(this), getIntent().getStringExtra(NativeFlashEntry.EXTRA_MENU_LABELS));
        controls.attach(root);
        String bridgeToken = getIntent().getStringExtra(NativeFlashEntry.EXTRA_BRIDGE_TOKEN);
        if (bridgeToken != null) {
            bridgeSession = new FlashBridgeSession(this, bridgeToken, new MultiLambda(4, this), this);
            bindService(new Intent(this, NativeFlashBridgeService.class), bridgeSession.connection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        if (bridgeSession != null) {
            unbindService(bridgeSession.connection);
            bridgeSession = null;
        }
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

    /** A call that the page makes to the movie (its ExternalInterface callback) over the bridge. */
    public static Object forwardExternalCall(PlayerActivity activity, String name, String argsJson) {
        activity.input.add("call:" + name + argsJson);
        return kotlin.Unit.INSTANCE;
    }

    /** A key that the page hands to the movie over the bridge. */
    @Override
    public void onStateChanged(boolean down, String key, String code) {
        input.add((down ? "keydown:" : "keyup:") + key + "/" + code);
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

    /** Back asks before leaving the movie; one exit dialog at a time. The float menu takes it first. */
    @Override
    public void onBackPressed() {
        if (controls != null && controls.onBackPressed()) {
            return;
        }
        if (exitDialog != null) {
            return;
        }
        exitDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.flash_player_exit_title)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DismissListener(0, this))
                .show();
    }

    /** The exit was confirmed: the player closes. */
    public static void onExitConfirmed(PlayerActivity activity, DialogInterface dialog, int which) {
        activity.finish();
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

    /**
     * The core draws into a surface the host embeds: a view host on the host's token, the size the
     * host asked for, showing this player's plain surface.
     */
    public final Object embed$flash_native_release(IBinder hostToken, int width, int height, int flags) {
        SurfaceControlViewHost host = new SurfaceControlViewHost(this, getDisplay(), hostToken);
        host.setView(new SurfaceView(this), width, height);
        embedWidth = width;
        embedHeight = height;
        return host.getSurfacePackage();
    }

    /** A key from the embedding host goes to the core like the player's own keys. */
    public final void embeddedKey$flash_native_release(KeyEvent event) {
        input.add("key:" + event.getKeyCode());
    }

    /** The player's own input: a touch on its surface or a key goes to the core. */
    public static void access$userInput(PlayerActivity activity, InputEvent event) {
        if (event instanceof MotionEvent) {
            MotionEvent touch = (MotionEvent) event;
            activity.input.add("touch:" + touch.getActionMasked() + "@" + touch.getX() + "," + touch.getY());
        } else if (event instanceof KeyEvent) {
            activity.input.add("key:" + ((KeyEvent) event).getKeyCode());
        }
    }

    /** A touch from the embedding host. */
    public final void embeddedTouch$flash_native_release(MotionEvent event) {
        input.add("touch:" + event.getActionMasked() + "@" + event.getX() + "," + event.getY());
    }

    public final void unembed$flash_native_release() {
        embedWidth = 0;
        embedHeight = 0;
    }

    /** The core runs the movie at this speed; the stand-in keeps it. */
    public final void setSpeedPercent(int percent) {
        speedPercent = percent;
        input.add("speed:" + percent);
    }

    public final void setStatusBarVisible(boolean visible) {
        statusBarVisible = visible;
        WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        if (visible) {
            bars.show(WindowInsetsCompat.Type.statusBars());
        } else {
            bars.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    /** Shows or hides the virtual gamepad over the movie. */
    public final void setGamepadShown(boolean shown) {
        if (shown) {
            gamepad.showEditor();
        } else {
            gamepad.closeEditor();
        }
    }

    /** The translation settings (JSON) after a change; null when the bridge gave none. */
    public final void noteTranslationSwitch(String settingsJson) {
        if (settingsJson == null) {
            return;
        }
        try {
            translationOn = new JSONObject(settingsJson).optBoolean("on");
        } catch (JSONException e) {
            // not settings: the switch stays as it was
        }
    }

    /**
     * Hands the player back to the browser: refresh closes with the "reload" result, the rest with
     * "closed"; both echo the launch token, as the host checks it.
     */
    public final void showBrowser(String reason) {
        browserReason = reason;
        String status = "refresh".equals(reason) ? "reload" : "closed";
        setResult(RESULT_OK, NativeFlashEntry.INSTANCE.result$flash_native_release(status, getIntent()));
        super.finish();
    }

    /** The gamepad's host: its keys reach the core like the player's own. */
    final class GamepadHost implements KeyInputView {
        @Override
        public ViewGroup getContainer() {
            return root;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            input.add((event.getAction() == KeyEvent.ACTION_DOWN ? "keydown:" : "keyup:") + event.getKeyCode());
            return true;
        }

        @Override
        public String getTitle() {
            return getLaunchInfo().optString("originalMovieUrl");
        }

        @Override
        public boolean hasFocus() {
            return root.hasFocus();
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public void setFocusable(boolean focusable) {
            root.setFocusable(focusable);
        }
    }

    /** Ends the player process 200 ms later, the delay PlayerSessionUtil gives its restart check. */
    public static void killProcessDelayed() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> android.os.Process.killProcess(android.os.Process.myPid()), 200L);
    }
}
