package app.util2;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Small helpers of the screens, the Flash host and the translators. */
public final class AppUiUtils {
    private AppUiUtils() {
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }

    /**
     * A pool of at most the given threads, named after the job, that queues up to queueCapacity
     * waiting jobs and refuses more (RejectedExecutionException). Idle threads end after a minute.
     */
    public static ThreadPoolExecutor newBoundedExecutor(int threads, String name, int queueCapacity) {
        AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(queueCapacity), runnable -> {
                    Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** Dark status bar icons on a light bar when light is set, light icons otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }

    /**
     * A language code as the online translator names it: Chinese as zh-Hans (simplified) or
     * zh-Hant (traditional), and the older codes of Hebrew, Norwegian and Filipino by their
     * current names.
     */
    public static String normalizeLanguageCode(String code) {
        String lower = code.trim().replace('_', '-').toLowerCase(Locale.ROOT);
        switch (lower) {
            case "zh":
            case "zh-cn":
            case "zh-sg":
            case "zh-hans":
                return "zh-Hans";
            case "zh-tw":
            case "zh-hk":
            case "zh-mo":
            case "zh-hant":
                return "zh-Hant";
            case "iw":
                return "he";
            case "no":
                return "nb";
            case "tl":
                return "fil";
            default:
                return code.trim();
        }
    }

    /** A Flash movie's window mode must be one of the modes the player knows. */
    public static boolean isSpecialScaleValue(Object wmode) {
        if (!(wmode instanceof String)) {
            return false;
        }
        switch (((String) wmode).toLowerCase(Locale.ROOT)) {
            case "window":
            case "opaque":
            case "transparent":
            case "direct":
            case "gpu":
                return true;
            default:
                return false;
        }
    }

    /** The modifier clipped to the shape (Compose's clip). */
    public static androidx.compose.ui.Modifier withTint(androidx.compose.ui.Modifier modifier, Object shape) {
        return draw.Clipping.clip(modifier, shape);
    }

    /**
     * Compose's BackHandler: while composed and enabled, the activity's back press calls the
     * latest onBack instead of going back.
     */
    public static void BackHandler(boolean enabled, app.emulator.callbacks.Factory onBack, androidx.compose.runtime.Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        BackCallback callback;
        if (remembered instanceof BackCallback) {
            callback = (BackCallback) remembered;
        } else {
            callback = new BackCallback(enabled);
            composer.updateRememberedValue(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled(enabled);
        android.content.Context context = (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof androidx.activity.ComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof androidx.activity.ComponentActivity)) {
            throw new IllegalStateException("BackHandler needs an activity with a back dispatcher");
        }
        androidx.activity.OnBackPressedDispatcher dispatcher = ((androidx.activity.ComponentActivity) context).getOnBackPressedDispatcher();
        U.d_2.d(dispatcher, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            dispatcher.addCallback(callback);
            return (kotlin.jvm.functions.Function0<Object>) () -> {
                callback.remove();
                return kotlin.Unit.INSTANCE;
            };
        }, composer);
    }

    private static final class BackCallback extends androidx.activity.OnBackPressedCallback {
        app.emulator.callbacks.Factory onBack;

        BackCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.create();
        }
    }

    /** A download's card in the downloads list (DownloadsScreen.kt's DownloadDetailsCard). */
    public static void DownloadDetailsCard(app.download.QuaralioDownloadSnapshot snapshot, p5.a_2 onOpen, p5.a_2 onInstall, p5.a_2 onShare,
            p5.a_2 onDelete, p5.a_2 onMenu, p5.a_2 onNavigate, U.p_2 composer, int changed) {
        DownloadsScreenKt.DownloadDetailsCard(snapshot, onOpen, onInstall, onShare, onDelete, onMenu, onNavigate);
    }

    /** The downloads screen's content (DownloadsScreen.kt); the composer and flags are the stand-in's current ones. */
    public static void DownloadsScreen(android.app.Activity activity, kotlin.jvm.functions.Function0<?> onClose, kotlin.jvm.functions.Function0<?> onBookmarks, kotlin.jvm.functions.Function0<?> onHistory, androidx.compose.runtime.Composer composer, int changed) {
        DownloadsScreenKt.DownloadsScreen(activity, () -> { onClose.invoke(); return kotlin.Unit.INSTANCE; }, () -> { onBookmarks.invoke(); return kotlin.Unit.INSTANCE; }, () -> { onHistory.invoke(); return kotlin.Unit.INSTANCE; });
    }

    /** Compose's rememberScrollState(), which R8 merged here. */
    public static app.sync.B0_2 rememberScrollState(androidx.compose.runtime.Composer composer) {
        return M_2.P(composer);
    }

    /** Compose's Modifier.verticalScroll(state), which R8 merged here. */
    public static g0.o_2 verticalScroll(androidx.compose.ui.Modifier modifier, app.sync.B0_2 state) {
        return M_2.Z(modifier, state);
    }
}
