/*
 * Gathers the static calls other code uses to drive the player: launch and result intents, a
 * hand-off of prepared launches to a waiting NativeFlashHostActivity, a page bridge session,
 * embedding the player surface into a view, and shutdown. Bridge calls share
 * NativeFlashBridgeService.activeSession. openBridge replaces it under a fresh token, and
 * bridgePageMessage and the setBridge calls act only when their token equals that session's name.
 * Pending launches share EventSink.pending: createPendingIntent sets it, and deliverPending or
 * failPending clear it whatever id they get. EmbedHost holds embedding state, filled by
 * embedPlayer and cleared through its teardown.
 */
package rs.rallavio;

import app.download.ChildFinder;

import app.ui.HexFormatter;

import kotlin.Result.Failure;
import a5.Pair;
import kotlin.Unit;

import app.embed.EmbedHost;
import app.embed.EmbedServiceConnection;
import app.embed.EmbedSurfaceCallback;
import app.embed.EmbedSurfaceView;
import app.embed.EventSink;
import app.embed.FlashCallbacks;
import app.embed.NativeFlashBridgeSink;
import app.embed.NativeFlashEmbed;
import app.embed.OverlayRaiseListener;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import collections.CollectionUtils2;
import kotlin.collections.CollectionsKt;


import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import bridge.BridgeRegistry;

import kotlin.io.CloseableKt;

import org.json.JSONArray;
import org.json.JSONObject;

import q5.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import text.StringBuilderExt;

/**
 * Entry points for launching, embedding and bridging the native flash player.
 */
public final class NativeFlashEntry {
    public static final String ACTION =
        "rs.rallavio.action.PLAY_PRIVATE_SESSION";
    public static final String ACTION_PREPARE =
        "rs.rallavio.action.PREPARE_PRIVATE_SESSION";
    public static final String EXTRA_TOKEN = "rs.rallavio.extra.TOKEN";
    public static final String EXTRA_BRIDGE_TOKEN = "rs.rallavio.extra.BRIDGE_TOKEN";
    public static final String EXTRA_SESSION_SHA256 = "rs.rallavio.extra.SESSION_SHA256";
    public static final String EXTRA_ROOT_SHA256 = "rs.rallavio.extra.ROOT_SHA256";
    /**
     * Carries an elapsedRealtime value 30 seconds after createIntent ran.
     */
    public static final String EXTRA_DEADLINE = "rs.rallavio.extra.DEADLINE_ELAPSED";
    public static final String EXTRA_OBJECT_ID = "rs.rallavio.extra.OBJECT_ID";
    /**
     * Menu label JSON is attached only when it is at most 16384 chars long.
     */
    public static final String EXTRA_MENU_LABELS = "rs.rallavio.extra.MENU_LABELS";
    /**
     * Carries the id that createPendingIntent recorded in EventSink.pending.
     */
    public static final String EXTRA_PENDING = "rs.rallavio.extra.PENDING";

    /**
     * Holds "failed" in intents from failure, or the caller's status in intents from result.
     */
    public static final String RESULT_STATUS = "rs.rallavio.result.STATUS";
    public static final String RESULT_ERROR = "rs.rallavio.result.ERROR";

    public static final String CONSUMED_TOKEN_FILE = "launch-token.consumed";
    public static final String EXTRA_LEASED = "rs.rallavio.extra.LEASED";
    public static final String EXTRA_TEXTURE_BUDGET_MB = "rs.rallavio.extra.TEXTURE_BUDGET_MB";
    public static final String ROOT_FILE = "root.swf";
    public static final String SESSION_DIRECTORY = "quaralio-native-session";
    public static final String SESSION_FILE = "session.json";
    public static final String TOKEN_HASH_FILE = "launch-token.sha256";
    public static final NativeFlashEntry INSTANCE = new NativeFlashEntry();
    /**
     * Kotlin Regex.matches needs the whole string to match, so this takes exactly 64 lowercase hex
     * digits; uppercase digests are rejected.
     */
    public static final Regex SHA256 = new Regex("[0-9a-f]{64}");
    /**
     * Takes 32 to 128 chars of letters, digits, underscore or hyphen, which is the URL-safe Base64
     * alphabet.
     */
    public static final Regex TOKEN = new Regex("[A-Za-z0-9_-]{32,128}");

    public static final boolean isPlayerRunning() {
        return EventSink.isRunning();
    }

    /**
     * Returns true only when the player runs, CollectionUtils2.p0 yields a task from
     * EventSink.appTasks, and moveToFront throws nothing; any throwable becomes false.
     */
    public static final boolean bringPlayerToFront(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        if (EventSink.isRunning()) {
            ActivityManager.AppTask task = (ActivityManager.AppTask) CollectionUtils2.p0(EventSink.appTasks(context));
            if (task != null) {
                Object result;
                try {
                    task.moveToFront();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                return !(result instanceof Failure);
            }
        }
        return false;
    }

    /** Finishes the player tasks and kills this package's player process; failures are ignored. */
    public static final void closePlayer(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        Handler handler = EmbedHost.mainHandler;
        EmbedHost.teardown(false); // the task is going away
        Reference activityRef = EventSink.activityRef;
        // The activity reference is cleared only if it still points at the same live activity; a
        // reference whose activity was collected is left as is.
        if (activityRef != null) {
            NativeFlashHostActivity activity = (NativeFlashHostActivity) activityRef.get();
            if (activity != null) {
                Reference currentRef = EventSink.activityRef;
                NativeFlashHostActivity current =
                    currentRef != null ? (NativeFlashHostActivity) currentRef.get() : null;
                if (current == activity) {
                    EventSink.activityRef = null;
                }
            }
        }
        // Each task is finished on its own, with its failure swallowed, so one failing task does
        // not stop the rest.
        for (ActivityManager.AppTask task : EventSink.appTasks(context)) {
            try {
                task.finishAndRemoveTask();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        // Kill this package's own player process.
        String process = StringBuilderExt.concat(
            context.getPackageName(), ":flash_native"
        );
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                context.getSystemService(ActivityManager.class).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                // Matches are collected first and killed afterwards, so the loop over the process
                // list ends before any process is killed.
                ArrayList<ActivityManager.RunningAppProcessInfo> matching = new ArrayList<>();
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (Intrinsics.areEqual(info.processName, process)) {
                        matching.add(info);
                    }
                }
                for (ActivityManager.RunningAppProcessInfo info : matching) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Builds the launch intent for the host activity, throwing IllegalArgumentException before
     * building anything if the token or either fingerprint fails its regex.
     */
    public static final Intent createIntent(
        Context context,
        String token,
        String sessionSha256,
        String rootSha256
    ) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("token", token);
        Intrinsics.checkNotNullParameter("sessionSHA256", sessionSha256);
        Intrinsics.checkNotNullParameter("rootSHA256", rootSha256);
        if (!TOKEN.matches(token)) {
            throw new IllegalArgumentException("Invalid native launch token");
        }
        Regex sha256 = SHA256;
        if (!sha256.matches(sessionSha256) || !sha256.matches(rootSha256)) {
            throw new IllegalArgumentException("Invalid native input fingerprint");
        }
        Intent intent = new Intent(context, NativeFlashHostActivity.class);
        intent.setAction(ACTION);
        intent.putExtra(EXTRA_TOKEN, token);
        intent.putExtra(EXTRA_SESSION_SHA256, sessionSha256);
        intent.putExtra(EXTRA_ROOT_SHA256, rootSha256);
        // The deadline uses the boot-relative clock, so wall-clock changes do not move it. Created
        // at elapsedRealtime 100000 it reads 130000.
        intent.putExtra(EXTRA_DEADLINE, SystemClock.elapsedRealtime() + 30000L);
        return intent;
    }

    /** Result intent reporting a failed launch with the given code. */
    public final Intent failure$flash_native_release(String code) {
        Intrinsics.checkNotNullParameter("code", code);
        Intent intent = new Intent()
            .putExtra(RESULT_STATUS, "failed")
            .putExtra(RESULT_ERROR, code);
        Intrinsics.checkNotNullExpressionValue("putExtra(...)", intent);
        return intent;
    }

    /** Result intent carrying the status and the launch token of the given intent. */
    public final Intent result$flash_native_release(String status, Intent intent) {
        Intrinsics.checkNotNullParameter("status", status);
        Intrinsics.checkNotNullParameter("intent", intent);
        Intent result = new Intent()
            .putExtra(RESULT_STATUS, status)
            .putExtra(EXTRA_TOKEN, intent.getStringExtra(EXTRA_TOKEN));
        Intrinsics.checkNotNullExpressionValue("putExtra(...)", result);
        return result;
    }

    /** Handles one message the page posted for the bridge session holding this token. */
    public static final void bridgePageMessage(String token, String json) {
        Intrinsics.checkNotNullParameter("token", token);
        Intrinsics.checkNotNullParameter("json", json);
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks session = NativeFlashBridgeService.activeSession;
        // Messages whose token differs from the current session's name are ignored, so a token
        // from a replaced session has no effect.
        if (session == null || !session.name.equals(token)) return;
        Object parsed;
        try {
            // Text that is not a JSON object is dropped quietly.
            parsed = new JSONObject(json);
        } catch (Throwable e) {
            parsed = kotlin.ResultKt.createFailure(e);
        }
        JSONObject message = (JSONObject) (parsed instanceof Failure ? null : parsed);
        if (message == null) return;
        String type = message.optString("type");
        // optString returns "" rather than null for a missing type, and "" matches no case below.
        if (type == null) return;
        switch (type) {
            case "eiResult": {
                // Looks up a waiter by message id: a latch paired with a one-slot array. A missing
                // id reads as 0, and an unknown id is ignored.
                session.enabled = true;
                long id = message.optLong("id");
                Pair waiter = (Pair) session.cache.get(id);
                if (waiter != null) {
                    CountDownLatch latch = (CountDownLatch) waiter.first;
                    String[] result = (String[]) waiter.second;
                    message.remove("type");
                    message.remove("id");
                    // The reply, minus type and id, is written before countDown, so the thread
                    // waiting on the latch reads a filled slot once released.
                    result[0] = message.toString();
                    latch.countDown();
                }
                break;
            }
            case "callback": {
                String name = message.optString("name");
                Intrinsics.checkNotNull(name);
                // Only names of 1 to 256 chars are forwarded; a missing name is "" and is dropped.
                if (name.length() > 0
                        && name.length() <= 256) {
                    // A missing or non-array args field becomes an empty array, sent as "[]".
                    JSONArray args = message.optJSONArray("args");
                    if (args == null) {
                        args = new JSONArray();
                    }
                    try {
                        NativeFlashBridgeSink sink = session.sink;
                        if (sink != null) {
                            sink.onCall(name, args.toString());
                        }
                    } catch (RemoteException e) {
                        // A failed delivery is dropped.
                    }
                }
                break;
            }
            case "key": {
                // One keyboard event, forwarded over the sink; key and code are cut to 32 chars.
                String keyValue = message.optString("key");
                Intrinsics.checkNotNullExpressionValue("optString(...)", keyValue);
                String key = StringsKt.take(keyValue, 32);
                String codeValue = message.optString("code");
                Intrinsics.checkNotNullExpressionValue("optString(...)", codeValue);
                String code = StringsKt.take(codeValue, 32);
                // An event with neither key nor code carries nothing to forward.
                if (key.length() == 0 && code.length() == 0) break;
                try {
                    NativeFlashBridgeSink sink = session.sink;
                    if (sink != null) {
                        // A missing "down" flag reads as false, so the event is sent as a key
                        // release.
                        sink.onStateChanged(message.optBoolean("down"), key, code);
                    }
                } catch (RemoteException e) {
                    // A failed delivery is dropped.
                }
                break;
            }
        }
    }

    /**
     * Passes the token straight to BridgeRegistry.close without comparing it to the active
     * session.
     */
    public static final void closeBridge(String token) {
        Intrinsics.checkNotNullParameter("token", token);
        Handler handler = NativeFlashBridgeService.mainHandler;
        BridgeRegistry.close(token);
    }

    /**
     * Validates the id with the TOKEN rule and records it as the single pending launch, replacing
     * any earlier one.
     */
    public static final Intent createPendingIntent(Context context, String id, String menuLabels) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("id", id);
        if (!TOKEN.matches(id)) {
            throw new IllegalArgumentException("Invalid pending id");
        }
        Set entries = EventSink.allowedActions;
        // The pair starts with an empty WeakReference. deliverPending and failPending act on an
        // activity only if the pair's reference holds one by the time they run.
        WeakReference reference = new WeakReference<>(null);
        EventSink.pending = new Pair(id, reference);
        Intent intent = new Intent(context, NativeFlashHostActivity.class);
        intent.setAction(ACTION_PREPARE);
        intent.putExtra(EXTRA_PENDING, id);
        // Null labels, or labels over 16384 chars, are left out without error.
        if (menuLabels != null && menuLabels.length() <= 16384) {
            intent.putExtra(EXTRA_MENU_LABELS, menuLabels);
        }
        return intent;
    }

    /** Hands the session intent to the activity waiting under this pending id, if it is still alive. */
    public static final boolean deliverPending(String id, Intent session) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("session", session);
        Set entries = EventSink.allowedActions;
        Pair pending = EventSink.pending;
        NativeFlashHostActivity activity;
        // An activity is found only when the pending id equals the given id and the weak reference
        // still holds it.
        if (pending != null) {
            if (!Intrinsics.areEqual(pending.first, id)) {
                pending = null;
            }
            if (pending != null) {
                Reference reference = (WeakReference) pending.second;
                if (reference != null) {
                    activity = (NativeFlashHostActivity) reference.get();
                } else {
                    activity = null;
                }
            } else {
                activity = null;
            }
        } else {
            activity = null;
        }
        // Cleared whatever happened above, so even a wrong id consumes the pending launch and a
        // second call finds nothing.
        EventSink.pending = null;
        // A finishing, destroyed or already failed activity is skipped, and the session is not
        // delivered.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !activity.failed) {
            // The intent is set first so handleLaunch reads the session intent instead of the
            // prepare intent.
            activity.setIntent(session);
            activity.handleLaunch(null);
            // handleLaunch may end or finish the activity right away; true is returned only if it
            // is still running afterwards.
            if (!activity.failed && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Embeds only on API 30 and up and only while the player runs; otherwise it returns false
     * without touching the container.
     */
    public static final boolean embedPlayer(ViewGroup container, Runnable onEnded) {
        Intrinsics.checkNotNullParameter("container", container);
        Intrinsics.checkNotNullParameter("onEnded", onEnded);
        Handler handler = EmbedHost.mainHandler;
        int sdk = Build.VERSION.SDK_INT;
        boolean embedded = false;
        if (sdk >= 30 && EventSink.isRunning()) {
            // Tears down any earlier embedding first, so at most one surface is attached.
            EmbedHost.teardown(false);
            Context context = container.getContext();
            EmbedSurfaceView surface = new EmbedSurfaceView(context);
            surface.getHolder().addCallback(new EmbedSurfaceCallback());
            ChildFinder finder = new ChildFinder(26, container);
            Integer index = (Integer) CollectionsKt.lastOrNull((List) finder.d());
            // The surface is inserted one past the last index from finder.d(), or appended when
            // that list is empty. For example, [0, 2] puts it at 3.
            container.addView(surface, index != null ? index.intValue() + 1 : container.getChildCount(),
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            OverlayRaiseListener listener = new OverlayRaiseListener(surface, container, finder);
            container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            // The container is kept with its listener in EmbedHost alongside the surface and the
            // end callback.
            EmbedHost.layoutListener = new Pair(container, listener);
            EmbedHost.surfaceView = surface;
            EmbedHost.pendingCallback = onEnded;
            // The application context is used for binding so the binding is not tied to the
            // container's activity context.
            Context applicationContext = context.getApplicationContext();
            EmbedHost.context = applicationContext;
            EmbedServiceConnection connection = EmbedHost.connection = new EmbedServiceConnection();
            Object bound;
            try {
                // BIND_AUTO_CREATE | BIND_IMPORTANT
                bound = applicationContext.bindService(new Intent(applicationContext, NativeFlashEmbedService.class),
                        connection, 65);
            } catch (Throwable e) {
                bound = kotlin.ResultKt.createFailure(e);
            }
            Boolean fallback = Boolean.FALSE;
            // A false result or a thrown exception from bindService undoes the setup above and
            // reports false.
            if (!(Boolean) (bound instanceof Failure ? fallback : bound)) {
                EmbedHost.teardown(false);
            } else {
                embedded = true;
            }
        }
        return embedded;
    }

    /** Drops the pending launch under this id and finishes its waiting activity. */
    public static final void failPending(String id) {
        Intrinsics.checkNotNullParameter("id", id);
        Set entries = EventSink.allowedActions;
        Pair pending = EventSink.pending;
        NativeFlashHostActivity activity;
        if (pending != null) {
            if (!Intrinsics.areEqual(pending.first, id)) {
                pending = null;
            }
            if (pending != null) {
                Reference reference = (WeakReference) pending.second;
                if (reference != null) {
                    activity = (NativeFlashHostActivity) reference.get();
                } else {
                    activity = null;
                }
            } else {
                activity = null;
            }
        } else {
            activity = null;
        }
        EventSink.pending = null;
        if (activity != null) {
            Reference currentRef = EventSink.activityRef;
            // The shared activity reference is dropped only when it points at this activity.
            if ((currentRef != null ? (NativeFlashHostActivity) currentRef.get() : null) == activity) {
                EventSink.activityRef = null;
            }
            activity.finish();
        }
    }

    /**
     * True while EmbedHost holds a surface view.
     */
    public static final boolean isPlayerEmbedded() {
        return EmbedHost.surfaceView != null;
    }

    /** Closes the previous bridge and opens a new session under a fresh random token. */
    public static final String openBridge(Predicate<String> post) {
        Intrinsics.checkNotNullParameter("post", post);
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks previous = NativeFlashBridgeService.activeSession;
        // With no previous session a null name is passed to close.
        BridgeRegistry.close(previous != null ? previous.name : null);
        byte[] secret = new byte[24];
        new SecureRandom().nextBytes(secret);
        // URL_SAFE | NO_WRAP | NO_PADDING
        String token = Base64.encodeToString(secret, 11);
        Intrinsics.checkNotNull(token);
        // Replacing the session makes every message or setter carrying the old token a no-op.
        NativeFlashBridgeService.activeSession = new FlashCallbacks(token, post);
        return token;
    }

    /**
     * Returns false when nothing is embedded or when the call to the embed throws.
     */
    public static final boolean sendEmbeddedKey(KeyEvent event) {
        Intrinsics.checkNotNullParameter("event", event);
        NativeFlashEmbed embed = EmbedHost.embed;
        if (embed == null) {
            return false;
        }
        Object result;
        try {
            embed.sendKeyEvent(event);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        return !(result instanceof Failure);
    }

    /** Installs the translation closures on the session holding this token; otherwise does nothing. */
    public static final void setBridgeTranslation(
        String token,
        Supplier<String> target,
        Function<String, String> translator
    ) {
        Intrinsics.checkNotNullParameter("token", token);
        Intrinsics.checkNotNullParameter("target", target);
        Intrinsics.checkNotNullParameter("translator", translator);
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks session = NativeFlashBridgeService.activeSession;
        if (session != null && Intrinsics.areEqual(session.name, token)) {
            // target becomes contextSupplier and translator becomes lookup.
            session.contextSupplier = target;
            session.lookup = translator;
        }
    }

    /** Installs the translation settings closures on the session holding this token. */
    public static final void setBridgeTranslationSettings(
        String token,
        Supplier<String> settings,
        BiFunction<String, String, String> change
    ) {
        Intrinsics.checkNotNullParameter("token", token);
        Intrinsics.checkNotNullParameter("settings", settings);
        Intrinsics.checkNotNullParameter("change", change);
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks session = NativeFlashBridgeService.activeSession;
        if (session != null && Intrinsics.areEqual(session.name, token)) {
            // settings becomes resetSupplier and change becomes resultMapper; a token mismatch
            // leaves both untouched.
            session.resetSupplier = settings;
            session.resultMapper = change;
        }
    }

    /** Installs the translation switch on the session holding this token. */
    public static final void setBridgeTranslationSwitch(String token, Supplier<Boolean> on) {
        Intrinsics.checkNotNullParameter("token", token);
        Intrinsics.checkNotNullParameter("on", on);
        Handler handler = NativeFlashBridgeService.mainHandler;
        FlashCallbacks session = NativeFlashBridgeService.activeSession;
        if (session != null && Intrinsics.areEqual(session.name, token)) {
            // The switch is stored as initSupplier only when the token matches the active session.
            session.initSupplier = on;
        }
    }

    public static final void setEmbedVisible(boolean visible) {
        // Does nothing when no surface is embedded. INVISIBLE (4) hides the surface but keeps its
        // place in the layout.
        SurfaceView surface = EmbedHost.surfaceView;
        if (surface != null) {
            // VISIBLE or INVISIBLE
            surface.setVisibility(visible ? 0 : 4);
        }
    }

    /**
     * Replaces any earlier listener; null is stored as given.
     */
    public static final void setWindowListener(Consumer<String> listener) {
        Set entries = EventSink.allowedActions;
        EventSink.windowListener = listener;
    }

    public static final void unembedPlayer() {
        Handler handler = EmbedHost.mainHandler;
        EmbedHost.teardown(true);
    }

    /**
     * The token is added as given. The object id is added only when it is 1 to 256 chars long.
     */
    public static final Intent withBridge(Intent intent, String token, String objectId) {
        Intrinsics.checkNotNullParameter("intent", intent);
        Intrinsics.checkNotNullParameter("token", token);
        intent.putExtra(EXTRA_BRIDGE_TOKEN, token);
        if (objectId != null && objectId.length() != 0 && objectId.length() <= 256) {
            intent.putExtra(EXTRA_OBJECT_ID, objectId);
        }
        return intent;
    }

    public static final Intent withMenuLabels(Intent intent, String json) {
        Intrinsics.checkNotNullParameter("intent", intent);
        Intrinsics.checkNotNullParameter("json", json);
        // JSON over 16384 chars is dropped without error, the same limit createPendingIntent uses.
        if (json.length() <= 16384) {
            intent.putExtra(EXTRA_MENU_LABELS, json);
        }
        return intent;
    }

    /** SHA-256 digest of the file's contents. */
    public final String digest$flash_native_release(File file) throws IOException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter("file", file);
        FileInputStream input = new FileInputStream(file);
        BufferedInputStream stream = new BufferedInputStream(input, 8192);
        String hex;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue("digest(...)", hash);
            hex = CollectionUtils2.i0(hash, "", new HexFormatter(13));
        } catch (Throwable e) {
            // On any throwable, closeFinally closes the stream with the failure attached, and the
            // original throwable propagates.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        // Reached only on success, so the stream is closed exactly once on either path.
        stream.close();
        return hex;
    }

    public final Regex getSHA256$flash_native_release() {
        return SHA256;
    }

    public final Regex getTOKEN$flash_native_release() {
        return TOKEN;
    }

    /** SHA-256 digest of the UTF-8 bytes of the value. */
    public final String digest$flash_native_release(String value) {
        try {
            Intrinsics.checkNotNullParameter("value", value);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue("digest(...)", hash);
            return CollectionUtils2.i0(hash, "", new HexFormatter(12));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
