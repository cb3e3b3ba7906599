/*
 * Drives Flash content inside one BrowserWebView. It owns four helper hosts (socket, fetch, direct
 * player and capture provider), registers them plus three handlers of its own as web message
 * listeners, and installs a document-start script built from bundled assets. registerHosts adds
 * the listeners and then calls updateScript, which reinstalls the script only when the pause flag,
 * PageStore.generation or nativeForced changed since the last install. setPaused pushes the flag
 * both into the next script and into the live page. onPageStarted resets the per-page state of the
 * direct and provider hosts on each navigation, and dispose tears everything down, optionally
 * leaving the WebView's listeners and script in place.
 */
package app.flash;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.Gravity;

import com.quaralio.R;

import info.syvara.einkbro.activity.BrowserActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Set;

import app.browser.callbacks.BrowserWebView;
import app.reader.ui2.BrowserState;
import app.util2.AppUiUtils;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.ScriptHandler;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import app.download.DispatchingCallback;
import app.tasks.ActiveCheckRunnable;
import app.util.DeviceUtils;
import app.util.HashHelper;
import q5.Intrinsics;
import text.StringBuilderExt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import text.StringMatchUtilsKt;
import text.StringUtils;
import tracking.ViewTracker;

public final class FlashController {
    public final BrowserWebView webView;
    public final FlashPauseScript pauseState;
    public final FlashSocketHandler socketHost;
    public final FlashResourceProxy fetchHost;
    public final WebPlayerSession directHost;
    public final FlashCaptureManager providerHost;
    public final ActiveCheckRunnable activeCheck;
    /** The page's native launch request waiting for the user ("deferred"), answered later. */
    public JavaScriptReplyProxy pendingReply;
    /**
     * Handle of the document-start script this controller installed; null means none is installed,
     * and updateScript removes the old one before adding a new one.
     */
    public ScriptHandler hostHandle;
    public String lastScript;
    /**
     * Pause flag the installed script was built with; updateScript compares it with
     * pauseState.paused to decide whether to rebuild.
     */
    public Boolean cachedScriptKey;
    /**
     * PageStore.generation at the last install; -1 before any script has been installed.
     */
    public int lastScriptType;
    /**
     * Holds the nativeForced value at the last install, not a pause flag; a change in nativeForced
     * forces a rebuild.
     */
    public boolean lastPausedState;
    /**
     * Registration flags for the controller's own host, translate and native listeners, so
     * registerHosts adds each listener once and dispose removes only what was added.
     */
    public boolean hostRegistered;
    public boolean translateRegistered;
    public boolean nativeRegistered;
    public boolean loaded;
    /**
     * Last visibility requested through setOverlayVisible; repeated requests for the same state
     * are ignored.
     */
    public boolean overlayShown;
    /**
     * When true, the native policy written by buildScript is {all: true} whatever the saved
     * preference says.
     */
    public boolean nativeForced;
    public Boolean forcedNative;
    public long lastUpdateTime;
    public webkit.FrameId pendingScript;

    /**
     * The pause state starts as paused, so the first script installed is built in the paused
     * state.
     */
    public FlashController(BrowserWebView host) {
        webView = host;
        lastScriptType = -1;
        FlashPauseScript state = new FlashPauseScript();
        state.paused = true;
        pauseState = state;
        socketHost = new FlashSocketHandler(host);
        fetchHost = new FlashResourceProxy(host);
        directHost = new WebPlayerSession(host);
        providerHost = new FlashCaptureManager(host);
        activeCheck = new ActiveCheckRunnable(20, this);
    }

    // Assembles the document-start script; the asset part is read once and cached.
    public final String buildScript() {
        try {
            Context context = webView.getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", context);
            // The texture budget line is built on every call and kept out of the shared cache, so
            // it always reflects the current device.
            String memoryBudget = HashHelper.replaceBetween(DeviceUtils.textureBudgetMb(context),
                    "window.__quaralioFlashTextureBudgetMB = ", ";");
            FlashPageHelper helper = FlashPageHelper.INSTANCE;
            Context assetContext = webView.getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", assetContext);
            // Double-checked caching on a static field: it is read without a lock, then read again
            // under the FlashPageHelper lock, so only one caller reads the assets and every
            // controller reuses the same text.
            String scriptText = FlashPageHelper.lastRequestedPath;
            if (scriptText == null) {
                synchronized (helper) {
                    scriptText = FlashPageHelper.lastRequestedPath;
                    if (scriptText == null) {
                        String bootstrapText = readAsset(assetContext, "flash_bootstrap.js");
                        // Only the first occurrence of the placeholder base URL is replaced, by
                        // the same host followed by the helper's asset base path.
                        String source = StringMatchUtilsKt.replaceOnce(bootstrapText, "https://quaralio-runtime.invalid/flash/",
                                "https://quaralio-runtime.invalid" + helper.getAssetBasePath(assetContext));

                        String runtimeText = readAsset(assetContext, "flash/rallavio.js");
                        source = StringMatchUtilsKt.replaceOnce(source, "/*__QUARALIO_RALLAVIO_RUNTIME__*/", runtimeText);

                        String speedHookText = readAsset(assetContext, "flash_speed_hook.js");
                        String stageHookText = readAsset(assetContext, "flash_stage_hook.js");
                        String detectionHookText = readAsset(assetContext, "flash_detection_hook.js");
                        String fetchHookText = readAsset(assetContext, "flash_fetch_hook.js");
                        String translateHookText = readAsset(assetContext, "flash_translate_hook.js");
                        String socketHookText = readAsset(assetContext, "flash_socket_hook.js");
                        // The marker together with its trailing literal becomes the text "false",
                        // so socket failure diagnostics stay off in the injected script.
                        String socketScript = StringMatchUtilsKt.replaceOnce(socketHookText,
                                "/*__QUARALIO_SOCKET_FAILURE_DIAGNOSTICS__*/false", String.valueOf(false));

                        // The hooks are joined ahead of the bootstrap source, so they run before
                        // it within the same script.
                        String resourceScript = speedHookText + "\n" + stageHookText + "\n" + detectionHookText + "\n"
                                + fetchHookText + "\n" + translateHookText + "\n" + socketScript + "\n" + source;

                        String directScript;
                        // The feature flag is read only when the cache is first filled; a later
                        // change does not alter the cached text.
                        if (FlashNativeManager.isFeatureEnabled()) {
                            String takeoverText = readAsset(assetContext, "flash_native_takeover.js");
                            directScript = takeoverText + "\n";
                        } else {
                            directScript = "";
                        }

                        String providerOpenText = readAsset(assetContext, "flash_provider_open_hook.js");
                        String directOpenText = readAsset(assetContext, "flash_direct_open_hook.js");
                        String directDocumentText = readAsset(assetContext, "flash_direct_document.js");

                        // Final order is native takeover (possibly empty), provider open hook,
                        // direct open hook, direct document, then the hooks and bootstrap.
                        scriptText = FlashPageHelper.lastRequestedPath = directScript + providerOpenText + "\n"
                                + directOpenText + "\n" + directDocumentText + "\n" + resourceScript;
                    }
                }
            }

            String script = StringBuilderExt.insertLine(memoryBudget, "\n", scriptText);
            if (FlashNativeManager.isFeatureEnabled()) {
                Context appContext = webView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", appContext);
                // The policy is true if the "native_loading.v1" preference is true or nativeForced
                // is set. For example, with the preference missing (read as false) and forced
                // true, the line becomes {all: true}.
                boolean forced = nativeForced;
                script = StringBuilderExt.insertLine("window.__quaralioFlashNativePolicyV1 = {all: "
                        + (appContext.getApplicationContext().getSharedPreferences("quaralio_flash_native", Context.MODE_PRIVATE)
                        .getBoolean("native_loading.v1", false) || forced) + "};", "\n", script);
            }
            return script;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it rethrows the asset IOException unchanged without this
            // method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With preserveWebView true, every call that touches the WebView (page dispose hook, listener
     * removal, script removal) is skipped. Executors still stop and all registration flags are
     * still cleared.
     */
    public final void dispose(boolean preserveWebView) {
        if (!preserveWebView) {
            // Optional call: nothing happens if the page never defined the dispose function.
            webView.evaluateJavascript("window.__quaralioDisposeFlash?.();", null);
        }

        FlashSocketHandler socketHandler = socketHost;
        // Socket teardown is guarded by its own disposed flag, so a second dispose leaves it
        // alone.
        if (!socketHandler.disposed) {
            socketHandler.disposed = true;
            socketHandler.closeAll();
            if (socketHandler.registered && !preserveWebView) {
                WebViewCompat.removeWebMessageListener(socketHandler.webView, "__quaralioFlashSocketHost");
            }
            socketHandler.registered = false;
            // shutdownNow interrupts running socket tasks and drops queued ones on all four
            // executors.
            socketHandler.connectExecutor.shutdownNow();
            socketHandler.readExecutor.shutdownNow();
            socketHandler.writeExecutor.shutdownNow();
            socketHandler.callbackExecutor.shutdownNow();
        }

        FlashResourceProxy fetchProxy = fetchHost;
        fetchProxy.disposed = true;
        fetchProxy.cancelAll();
        if (fetchProxy.registered && !preserveWebView) {
            WebViewCompat.removeWebMessageListener(fetchProxy.webView, "__quaralioFlashFetchHost");
        }
        fetchProxy.registered = false;
        fetchProxy.requestExecutor.shutdownNow();
        fetchProxy.streamExecutor.shutdownNow();
        // Evict every idle connection of the fetch client's pool.
        fetchProxy.client.connectionPool().evictAll();

        WebPlayerSession direct = directHost;
        direct.disposed = true;
        direct.cancelPending();
        direct.pendingRequests.clear();
        direct.releaseStreams();
        // Locks are taken as direct.lock first, then the tracker or document monitor, the same
        // order onPageStarted uses.
        synchronized (direct.lock) {
            PageTracker tracker = direct.pageTracker;
            synchronized (tracker) {
                tracker.generation += 1L;
                tracker.url = null;
            }
            DocumentState document = direct.documentState;
            synchronized (document) {
                document.generation += 1L;
                document.pageUrl = null;
                document.started = false;
                document.completed = false;
                document.payload = null;
            }
        }
        // All playback permissions and URLs are cleared, and disposed is set, so no direct
        // playback can be enabled afterwards.
        DirectPlaybackState playback = direct.playback;
        playback.disposed = true;
        playback.enabled = false;
        playback.allowed = false;
        playback.pendingUrl = null;
        playback.pageUrl = null;
        direct.activeStreams.clear();
        if (direct.registered && !preserveWebView) {
            WebViewCompat.removeWebMessageListener(direct.webView, "__quaralioFlashDirectHost");
        }
        direct.registered = false;

        FlashCaptureManager provider = providerHost;
        provider.disposed = true;
        // The capture session is closed, its generation is raised, and its target, source and
        // callback references are dropped.
        CaptureSession session = provider.session;
        session.closed = true;
        session.generation += 1L;
        session.target = null;
        session.source = null;
        session.callback = null;
        provider.invalidate();
        provider.pendingCaptures.clear();
        ViewTracker frameTracker = provider.frameTracker;
        frameTracker.stopped = true;
        frameTracker.detach();
        ((WeakReference) frameTracker.reference).clear();
        if (provider.registered && !preserveWebView) {
            WebViewCompat.removeWebMessageListener(provider.webView, "__quaralioFlashProviderHost");
        }
        provider.registered = false;

        if (!preserveWebView) {
            ScriptHandler handle = hostHandle;
            if (handle != null) {
                handle.remove();
            }
        }

        // Cleared in both modes, so a later updateScript installs a fresh script instead of
        // finding a match.
        hostHandle = null;
        cachedScriptKey = null;
        if (hostRegistered && !preserveWebView) {
            WebViewCompat.removeWebMessageListener(webView, "__quaralioFlashHost");
        }

        hostRegistered = false;
        if (translateRegistered && !preserveWebView) {
            WebViewCompat.removeWebMessageListener(webView, "__quaralioFlashTranslate");
        }

        translateRegistered = false;
        if (nativeRegistered && !preserveWebView) {
            WebViewCompat.removeWebMessageListener(webView, "__quaralioFlashNative");
        }

        nativeRegistered = false;
    }

    /**
     * Runs on each navigation. It resets the provider and the direct host's pending work, streams
     * and document state for the new URL, and leaves listener registration untouched.
     */
    public final void onPageStarted(String currentUrl) {
        Intrinsics.checkNotNullParameter("url", currentUrl);
        providerHost.reset();
        WebPlayerSession direct = directHost;
        direct.cancelPending();
        direct.pendingRequests.clear();
        direct.releaseStreams();
        synchronized (direct.lock) {
            direct.pageTracker.update(currentUrl);
            DocumentState document = direct.documentState;
            synchronized (document) {
                document.generation += 1L;
                document.pageUrl = StringUtils.substringBefore(currentUrl, '#', currentUrl);
                document.started = false;
                document.completed = false;
                document.payload = null;
            }
        }
        DirectPlaybackState playback = direct.playback;
        // Parsed as (allowed && isDirectUrl) || key listed. A page already allowed stays allowed
        // only on a direct URL, while a URL whose key is in allowedKeys is allowed regardless of
        // the previous value.
        playback.allowed = playback.allowed && DirectPlaybackState.isDirectUrl(currentUrl)
                || playback.allowedKeys.contains(DirectPlaybackState.keyOf(currentUrl));
        // pageUrl follows navigation only while playback is enabled.
        if (playback.enabled) {
            playback.pageUrl = StringUtils.substringBefore(currentUrl, '#', currentUrl);
        }
    }

    /**
     * Each listener is added at most once, guarded by its flag, and never for a disposed host or a
     * WebView without WEB_MESSAGE_LISTENER support. The "*" origin rule accepts messages from any
     * origin.
     */
    public final void registerHosts() {
        FlashSocketHandler socketHandler = socketHost;
        if (!socketHandler.disposed && !socketHandler.registered && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            WebViewCompat.addWebMessageListener(socketHandler.webView, "__quaralioFlashSocketHost", AppUiUtils.singletonSet("*"),
                    new DispatchingCallback(16, socketHandler));
            socketHandler.registered = true;
        }
        FlashResourceProxy fetchProxy = fetchHost;
        if (!fetchProxy.disposed && !fetchProxy.registered && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            WebViewCompat.addWebMessageListener(fetchProxy.webView, "__quaralioFlashFetchHost", AppUiUtils.singletonSet("*"),
                    new DispatchingCallback(14, fetchProxy));
            fetchProxy.registered = true;
        }
        WebPlayerSession direct = directHost;
        if (!direct.disposed && !direct.registered && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            Set origins = AppUiUtils.singletonSet("*");
            DispatchingCallback callback = new DispatchingCallback(13, direct);
            WebViewCompat.addWebMessageListener(direct.webView, "__quaralioFlashDirectHost", origins, callback);
            direct.registered = true;
        }
        FlashCaptureManager provider = providerHost;
        if (!provider.disposed && !provider.registered && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            Set origins = AppUiUtils.singletonSet("*");
            DispatchingCallback callback = new DispatchingCallback(15, provider);
            WebViewCompat.addWebMessageListener(provider.webView, "__quaralioFlashProviderHost", origins, callback);
            provider.registered = true;
        }
        if (!hostRegistered && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            WebViewCompat.addWebMessageListener(webView, "__quaralioFlashHost", AppUiUtils.singletonSet("*"), new WebBridgeHandler(this, 0));
            hostRegistered = true;
        }
        if (!translateRegistered && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            WebViewCompat.addWebMessageListener(webView, "__quaralioFlashTranslate", AppUiUtils.singletonSet("*"), new WebBridgeHandler(this, 1));
            translateRegistered = true;
        }
        // The native listener also requires the native feature to be enabled.
        if (!nativeRegistered && FlashNativeManager.isFeatureEnabled() && WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            WebViewCompat.addWebMessageListener(webView, "__quaralioFlashNative", AppUiUtils.singletonSet("*"), new WebBridgeHandler(this, 2));
            nativeRegistered = true;
        }
        // The script is installed after the listeners it talks to are in place.
        updateScript();
    }

    public final void updateScript() {
        // Without document-start script support, nothing is installed and hostHandle stays null.
        if (!WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            return;
        }
        // Skipped only when a script is installed and all three keys match. For example, pausing
        // after an unpaused install makes cachedScriptKey false versus true, so it rebuilds.
        if (hostHandle != null && Intrinsics.areEqual(cachedScriptKey, pauseState.paused) && lastScriptType == PageStore.generation && lastPausedState == nativeForced) {
            return;
        }
        // The old script is removed first, so this controller keeps at most one document-start
        // script.
        ScriptHandler handle = hostHandle;
        if (handle != null) {
            handle.remove();
        }

        // Keys are recorded before building, while cachedScriptKey is set only after a successful
        // install.
        lastScriptType = PageStore.generation;
        lastPausedState = nativeForced;
        // The full built text goes through pauseState.bootstrap and is injected for documents of
        // any origin.
        hostHandle = WebViewCompat.addDocumentStartJavaScript(webView, pauseState.bootstrap(buildScript()), AppUiUtils.singletonSet("*"));
        cachedScriptKey = pauseState.paused;
    }

    public final void setPaused(boolean state) {
        FlashPauseScript pause = pauseState;
        pause.paused = state;
        // Pausing also invalidates the capture provider's pending work.
        if (state) {
            providerHost.invalidate();
        }
        // If no script is installed yet, only the flag changes; the next install picks it up.
        if (hostHandle != null) {
            updateScript();
        }
        boolean paused = pause.paused;
        // A document-start script affects only documents loaded later, so the flag is also pushed
        // into the current page.
        webView.evaluateJavascript("window.__quaralioFlashNativePausedV1 = " + paused + ";window.__quaralioSetFlashPaused?.(" + paused + ");", null);
        if (!state) {
            // On resume, the page's provider is asked to announce itself again, if it defines that
            // call.
            webView.evaluateJavascript("window.__quaralioFlashProviderV1?.announce?.();", null);
        }
    }

    public final void setOverlayVisible(boolean visible) {
        // overlayShown is updated before the activity check, so it changes even when the view is
        // not hosted in a BrowserActivity.
        if (visible == overlayShown) {
            return;
        }
        overlayShown = visible;
        View host = webView;
        Context context = host.getContext();
        BrowserActivity browserHost = context instanceof BrowserActivity ? (BrowserActivity) context : null;
        if (browserHost == null) {
            return;
        }
        BrowserActivity activity = browserHost;
        if (visible) {
            BrowserState state = activity.browserState;
            // Shown only when the browser state is active and this WebView is the current view;
            // otherwise control falls through to hiding.
            if (state.isActive() && state.getCurrentView() == host) {
                View container = activity.flashBusyView;
                // The busy pill is built lazily, once per activity, and stored on the activity, so
                // every controller there reuses it.
                if (container == null) {
                    float density = activity.getResources().getDisplayMetrics().density;
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setPadding(BrowserActivity.dpToPx(density, 16), BrowserActivity.dpToPx(density, 10),
                            BrowserActivity.dpToPx(density, 18), BrowserActivity.dpToPx(density, 10));
                    GradientDrawable surfaceShape = new GradientDrawable();
                    // Dark fill at alpha 220 of 255, so the page shows faintly through it.
                    surfaceShape.setColor(Color.argb(220, 18, 20, 25));
                    surfaceShape.setCornerRadius(BrowserActivity.dpToPx(density, 22));
                    layout.setBackground(surfaceShape);
                    ProgressBar progressWidget = new ProgressBar(activity);
                    progressWidget.setIndeterminate(true);
                    // -1 is 0xFFFFFFFF, an opaque white tint for the spinner.
                    progressWidget.setIndeterminateTintList(ColorStateList.valueOf(-1));
                    LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(BrowserActivity.dpToPx(density, 20), BrowserActivity.dpToPx(density, 20));
                    layout.addView(progressWidget, progressParams);
                    TextView label = new TextView(activity);
                    label.setText(R.string.flash_web_busy);
                    label.setTextColor(Color.WHITE);
                    label.setTextSize(14.0F);
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    labelParams.leftMargin = BrowserActivity.dpToPx(density, 10);
                    layout.addView(label, labelParams);
                    activity.flashBusyView = layout;
                    container = layout;
                }

                ViewGroup frame = state.getContainer();
                // A view can have only one parent, so it is detached from any old parent before
                // being added to the current container.
                if (container.getParent() != frame) {
                    ViewParent parent = container.getParent();
                    ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (oldParent != null) {
                        oldParent.removeView(container);
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    // 36dp rounded to pixels. For example, density 1.5 gives 54 + 0.5, which
                    // truncates to 54.
                    params.bottomMargin = (int) (36 * activity.getResources().getDisplayMetrics().density + 0.5F);
                    frame.addView(container, params);
                }

                container.setVisibility(View.VISIBLE);
                // Keeps the pill above the WebView in the frame.
                container.bringToFront();
                return;
            }
        }
        View container = activity.flashBusyView;
        if (container != null) {
            // GONE keeps the view attached so it can be shown again without rebuilding.
            container.setVisibility(View.GONE);
        }
    }

    /** The text of the asset at path, read as UTF-8. */
    private static String readAsset(Context context, String path) throws java.io.IOException {
        InputStream stream = context.getAssets().open(path);
        Intrinsics.checkNotNullExpressionValue("open(...)", stream);
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable e) {
            // On failure, the reader is closed and any close error is attached to the original
            // exception, which is then rethrown.
            CloseableKt.closeFinally(reader, e);
            throw e;
        }
        reader.close();
        return text;
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked exception passes through
     * undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
