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

import com.quaralio.R;

import info.syvara.einkbro.activity.BrowserActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.browser.callbacks.BrowserWebView;
import app.reader.ui2.BrowserState;
import app.util2.AppUiUtils;
import app.util2.AppUtils3;
import app.util2.FeatureSupport;
import bridge.MessageCallback;
import checks.ActiveCheckRunnable;
import connection.PoolConnection;
import connection.ThreadPool;
import app.util.HashHelper;
import q5.Intrinsics;
import scheduling.PoolHandle;
import sockets.SocketUtils;
import text.StringBuilderExt;
import kotlin.text.Charsets;
import text.StringMatchUtilsKt;
import text.StringUtils;
import tracking.ViewTracker;
import util.StreamUtils;
import webkit.FrameId;
import webkit.ScriptHandle;
import webkitcompat.WebViewBridge;

public final class FlashController {
    public final BrowserWebView webView;
    public final LifecycleObserverCallback pauseState;
    public final FlashSocketHandler socketHost;
    public final FlashResourceProxy fetchHost;
    public final WebPlayerSession directHost;
    public final FlashCaptureManager providerHost;
    public final ActiveCheckRunnable activeCheck;
    public ScriptHandle hostHandle;
    public String lastScript;
    public Boolean cachedScriptKey;
    public int lastScriptType;
    public boolean lastPausedState;
    public boolean hostRegistered;
    public boolean translateRegistered;
    public boolean nativeRegistered;
    public boolean loaded;
    public boolean overlayShown;
    public boolean nativeForced;
    public Boolean forcedNative;
    public long lastUpdateTime;
    public FrameId pendingScript;

    public FlashController(BrowserWebView host) {
        webView = host;
        lastScriptType = -1;
        LifecycleObserverCallback state = new LifecycleObserverCallback();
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
            String memoryBudget = HashHelper.replaceBetween(StreamUtils.resolveMemoryClass(context),
                    "window.__quaralioFlashTextureBudgetMB = ", ";");
            FlashPageHelper helper = FlashPageHelper.INSTANCE;
            Context assetContext = webView.getContext();
            Intrinsics.checkNotNullExpressionValue("getContext(...)", assetContext);
            String scriptText = FlashPageHelper.lastRequestedPath;
            if (scriptText == null) {
                synchronized (helper) {
                    scriptText = FlashPageHelper.lastRequestedPath;
                    if (scriptText == null) {
                        Charset charset = Charsets.UTF_8;

                        InputStream bootstrapStream = assetContext.getAssets().open("flash_bootstrap.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", bootstrapStream);
                        BufferedReader bootstrapReader = new BufferedReader(new InputStreamReader(bootstrapStream, charset), 8192);
                        String bootstrapText;
                        try {
                            bootstrapText = AppUtils3.readAllText(bootstrapReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(bootstrapReader, e);
                            throw e;
                        }
                        bootstrapReader.close();
                        String source = StringMatchUtilsKt.replaceOnce(bootstrapText, "https://quaralio-runtime.invalid/flash/",
                                "https://quaralio-runtime.invalid" + helper.getAssetBasePath(assetContext));

                        InputStream runtimeStream = assetContext.getAssets().open("flash/rallavio.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", runtimeStream);
                        BufferedReader runtimeReader = new BufferedReader(new InputStreamReader(runtimeStream, charset), 8192);
                        String runtimeText;
                        try {
                            runtimeText = AppUtils3.readAllText(runtimeReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(runtimeReader, e);
                            throw e;
                        }
                        runtimeReader.close();
                        source = StringMatchUtilsKt.replaceOnce(source, "/*__QUARALIO_RALLAVIO_RUNTIME__*/", runtimeText);

                        InputStream speedHook = assetContext.getAssets().open("flash_speed_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", speedHook);
                        BufferedReader speedReader = new BufferedReader(new InputStreamReader(speedHook, charset), 8192);
                        String speedHookText;
                        try {
                            speedHookText = AppUtils3.readAllText(speedReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(speedReader, e);
                            throw e;
                        }
                        speedReader.close();

                        InputStream stageHook = assetContext.getAssets().open("flash_stage_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", stageHook);
                        BufferedReader stageReader = new BufferedReader(new InputStreamReader(stageHook, charset), 8192);
                        String stageHookText;
                        try {
                            stageHookText = AppUtils3.readAllText(stageReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(stageReader, e);
                            throw e;
                        }
                        stageReader.close();

                        InputStream detectionHook = assetContext.getAssets().open("flash_detection_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", detectionHook);
                        BufferedReader detectionReader = new BufferedReader(new InputStreamReader(detectionHook, charset), 8192);
                        String detectionHookText;
                        try {
                            detectionHookText = AppUtils3.readAllText(detectionReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(detectionReader, e);
                            throw e;
                        }
                        detectionReader.close();

                        InputStream fetchHook = assetContext.getAssets().open("flash_fetch_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", fetchHook);
                        BufferedReader fetchReader = new BufferedReader(new InputStreamReader(fetchHook, charset), 8192);
                        String fetchHookText;
                        try {
                            fetchHookText = AppUtils3.readAllText(fetchReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(fetchReader, e);
                            throw e;
                        }
                        fetchReader.close();

                        InputStream translateHook = assetContext.getAssets().open("flash_translate_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", translateHook);
                        BufferedReader translateReader = new BufferedReader(new InputStreamReader(translateHook, charset), 8192);
                        String translateHookText;
                        try {
                            translateHookText = AppUtils3.readAllText(translateReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(translateReader, e);
                            throw e;
                        }
                        translateReader.close();

                        InputStream socketHook = assetContext.getAssets().open("flash_socket_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", socketHook);
                        BufferedReader socketReader = new BufferedReader(new InputStreamReader(socketHook, charset), 8192);
                        String socketHookText;
                        try {
                            socketHookText = AppUtils3.readAllText(socketReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(socketReader, e);
                            throw e;
                        }
                        socketReader.close();
                        String socketScript = StringMatchUtilsKt.replaceOnce(socketHookText,
                                "/*__QUARALIO_SOCKET_FAILURE_DIAGNOSTICS__*/false", String.valueOf(false));

                        String resourceScript = speedHookText + "\n" + stageHookText + "\n" + detectionHookText + "\n"
                                + fetchHookText + "\n" + translateHookText + "\n" + socketScript + "\n" + source;

                        String directScript;
                        if (FlashNativeManager.isFeatureEnabled()) {
                            InputStream takeoverStream = assetContext.getAssets().open("flash_native_takeover.js");
                            Intrinsics.checkNotNullExpressionValue("open(...)", takeoverStream);
                            BufferedReader takeoverReader = new BufferedReader(new InputStreamReader(takeoverStream, charset), 8192);
                            String takeoverText;
                            try {
                                takeoverText = AppUtils3.readAllText(takeoverReader);
                            } catch (Throwable e) {
                                StreamUtils.closeFinally(takeoverReader, e);
                                throw e;
                            }
                            takeoverReader.close();
                            directScript = takeoverText + "\n";
                        } else {
                            directScript = "";
                        }

                        InputStream providerOpen = assetContext.getAssets().open("flash_provider_open_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", providerOpen);
                        BufferedReader providerReader = new BufferedReader(new InputStreamReader(providerOpen, charset), 8192);
                        String providerOpenText;
                        try {
                            providerOpenText = AppUtils3.readAllText(providerReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(providerReader, e);
                            throw e;
                        }
                        providerReader.close();

                        InputStream directOpen = assetContext.getAssets().open("flash_direct_open_hook.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", directOpen);
                        BufferedReader directOpenReader = new BufferedReader(new InputStreamReader(directOpen, charset), 8192);
                        String directOpenText;
                        try {
                            directOpenText = AppUtils3.readAllText(directOpenReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(directOpenReader, e);
                            throw e;
                        }
                        directOpenReader.close();

                        InputStream directDocument = assetContext.getAssets().open("flash_direct_document.js");
                        Intrinsics.checkNotNullExpressionValue("open(...)", directDocument);
                        BufferedReader directDocumentReader = new BufferedReader(new InputStreamReader(directDocument, charset), 8192);
                        String directDocumentText;
                        try {
                            directDocumentText = AppUtils3.readAllText(directDocumentReader);
                        } catch (Throwable e) {
                            StreamUtils.closeFinally(directDocumentReader, e);
                            throw e;
                        }
                        directDocumentReader.close();

                        scriptText = FlashPageHelper.lastRequestedPath = directScript + providerOpenText + "\n"
                                + directOpenText + "\n" + directDocumentText + "\n" + resourceScript;
                    }
                }
            }

            String script = StringBuilderExt.insertLine(memoryBudget, "\n", scriptText);
            if (FlashNativeManager.isFeatureEnabled()) {
                Context appContext = webView.getContext();
                Intrinsics.checkNotNullExpressionValue("getContext(...)", appContext);
                boolean forced = nativeForced;
                script = StringBuilderExt.insertLine("window.__quaralioFlashNativePolicyV1 = {all: "
                        + (appContext.getApplicationContext().getSharedPreferences("quaralio_flash_native", 0)
                        .getBoolean("native_loading.v1", false) || forced) + "};", "\n", script);
            }
            return script;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void dispose(boolean preserveWebView) {
        if (!preserveWebView) {
            webView.evaluateJavascript("window.__quaralioDisposeFlash?.();", null);
        }

        FlashSocketHandler socketHandler = socketHost;
        if (!socketHandler.disposed) {
            socketHandler.disposed = true;
            socketHandler.closeAll();
            if (socketHandler.registered && !preserveWebView) {
                WebViewBridge.removeMessageListener(socketHandler.webView, "__quaralioFlashSocketHost");
            }
            socketHandler.registered = false;
            socketHandler.connectExecutor.shutdownNow();
            socketHandler.readExecutor.shutdownNow();
            socketHandler.writeExecutor.shutdownNow();
            socketHandler.callbackExecutor.shutdownNow();
        }

        FlashResourceProxy fetchProxy = fetchHost;
        fetchProxy.disposed = true;
        fetchProxy.cancelAll();
        if (fetchProxy.registered && !preserveWebView) {
            WebViewBridge.removeMessageListener(fetchProxy.webView, "__quaralioFlashFetchHost");
        }
        fetchProxy.registered = false;
        fetchProxy.requestExecutor.shutdownNow();
        fetchProxy.streamExecutor.shutdownNow();
        // Evict every idle connection of the fetch client's pool.
        ThreadPool pool = (ThreadPool) fetchProxy.client.connectionPool.delegate;
        Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
        Intrinsics.checkNotNullExpressionValue("connections.iterator()", iterator);
        while (iterator.hasNext()) {
            PoolConnection connection = (PoolConnection) iterator.next();
            Intrinsics.checkNotNullExpressionValue("connection", connection);
            Socket idleSocket;
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove();
                    connection.noNewExchanges = true;
                    idleSocket = connection.socket;
                    Intrinsics.checkNotNull(idleSocket);
                } else {
                    idleSocket = null;
                }
            }
            if (idleSocket != null) {
                SocketUtils.closeQuietly(idleSocket);
            }
        }
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((PoolHandle) pool.cleanupQueue).cancelAll();
        }

        WebPlayerSession direct = directHost;
        direct.disposed = true;
        direct.cancelPending();
        direct.pendingRequests.clear();
        direct.releaseStreams();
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
        DirectPlaybackState playback = direct.playback;
        playback.disposed = true;
        playback.enabled = false;
        playback.allowed = false;
        playback.pendingUrl = null;
        playback.pageUrl = null;
        direct.activeStreams.clear();
        if (direct.registered && !preserveWebView) {
            WebViewBridge.removeMessageListener(direct.webView, "__quaralioFlashDirectHost");
        }
        direct.registered = false;

        FlashCaptureManager provider = providerHost;
        provider.disposed = true;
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
            WebViewBridge.removeMessageListener(provider.webView, "__quaralioFlashProviderHost");
        }
        provider.registered = false;

        if (!preserveWebView) {
            ScriptHandle handle = hostHandle;
            if (handle != null) {
                handle.close();
            }
        }

        hostHandle = null;
        cachedScriptKey = null;
        if (hostRegistered && !preserveWebView) {
            WebViewBridge.removeMessageListener(webView, "__quaralioFlashHost");
        }

        hostRegistered = false;
        if (translateRegistered && !preserveWebView) {
            WebViewBridge.removeMessageListener(webView, "__quaralioFlashTranslate");
        }

        translateRegistered = false;
        if (nativeRegistered && !preserveWebView) {
            WebViewBridge.removeMessageListener(webView, "__quaralioFlashNative");
        }

        nativeRegistered = false;
    }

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
        playback.allowed = playback.allowed && DirectPlaybackState.isDirectUrl(currentUrl)
                || playback.allowedKeys.contains(DirectPlaybackState.keyOf(currentUrl));
        if (playback.enabled) {
            playback.pageUrl = StringUtils.substringBefore(currentUrl, '#', currentUrl);
        }
    }

    public final void registerHosts() {
        FlashSocketHandler socketHandler = socketHost;
        if (!socketHandler.disposed && !socketHandler.registered && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            WebViewBridge.addMessageListener(socketHandler.webView, "__quaralioFlashSocketHost", AppUiUtils.singletonSet("*"),
                    new MessageCallback(16, socketHandler));
            socketHandler.registered = true;
        }
        FlashResourceProxy fetchProxy = fetchHost;
        if (!fetchProxy.disposed && !fetchProxy.registered && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            WebViewBridge.addMessageListener(fetchProxy.webView, "__quaralioFlashFetchHost", AppUiUtils.singletonSet("*"),
                    new MessageCallback(14, fetchProxy));
            fetchProxy.registered = true;
        }
        WebPlayerSession direct = directHost;
        if (!direct.disposed && !direct.registered && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            Set origins = AppUiUtils.singletonSet("*");
            MessageCallback callback = new MessageCallback(13, direct);
            WebViewBridge.addMessageListener(direct.webView, "__quaralioFlashDirectHost", origins, callback);
            direct.registered = true;
        }
        FlashCaptureManager provider = providerHost;
        if (!provider.disposed && !provider.registered && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            Set origins = AppUiUtils.singletonSet("*");
            MessageCallback callback = new MessageCallback(15, provider);
            WebViewBridge.addMessageListener(provider.webView, "__quaralioFlashProviderHost", origins, callback);
            provider.registered = true;
        }
        if (!hostRegistered && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            WebViewBridge.addMessageListener(webView, "__quaralioFlashHost", AppUiUtils.singletonSet("*"), new WebBridgeHandler(this, 0));
            hostRegistered = true;
        }
        if (!translateRegistered && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            WebViewBridge.addMessageListener(webView, "__quaralioFlashTranslate", AppUiUtils.singletonSet("*"), new WebBridgeHandler(this, 1));
            translateRegistered = true;
        }
        if (!nativeRegistered && FlashNativeManager.isFeatureEnabled() && FeatureSupport.isFeatureEnabled("WEB_MESSAGE_LISTENER")) {
            WebViewBridge.addMessageListener(webView, "__quaralioFlashNative", AppUiUtils.singletonSet("*"), new WebBridgeHandler(this, 2));
            nativeRegistered = true;
        }
        updateScript();
    }

    public final void updateScript() {
        if (!FeatureSupport.isFeatureEnabled("DOCUMENT_START_SCRIPT")) {
            return;
        }
        if (hostHandle != null && Intrinsics.areEqual(cachedScriptKey, pauseState.paused) && lastScriptType == PageStore.generation && lastPausedState == nativeForced) {
            return;
        }
        ScriptHandle handle = hostHandle;
        if (handle != null) {
            handle.close();
        }

        lastScriptType = PageStore.generation;
        lastPausedState = nativeForced;
        hostHandle = WebViewBridge.addStartScript(webView, pauseState.wrapScript(buildScript()), AppUiUtils.singletonSet("*"));
        cachedScriptKey = pauseState.paused;
    }

    public final void setPaused(boolean state) {
        LifecycleObserverCallback pause = pauseState;
        pause.paused = state;
        if (state) {
            providerHost.invalidate();
        }
        if (hostHandle != null) {
            updateScript();
        }
        boolean paused = pause.paused;
        webView.evaluateJavascript("window.__quaralioFlashNativePausedV1 = " + paused + ";window.__quaralioSetFlashPaused?.(" + paused + ");", null);
        if (!state) {
            webView.evaluateJavascript("window.__quaralioFlashProviderV1?.announce?.();", null);
        }
    }

    public final void setOverlayVisible(boolean visible) {
        if (visible == overlayShown) {
            return;
        }
        overlayShown = visible;
        View host = webView;
        Context context = host.getContext();
        BrowserHost browserHost = context instanceof BrowserHost ? (BrowserHost) context : null;
        if (browserHost == null) {
            return;
        }
        BrowserActivity activity = (BrowserActivity) browserHost;
        if (visible) {
            BrowserState state = activity.browserState;
            if (state.isActive() && state.getCurrentView() == host) {
                View container = activity.flashBusyView;
                if (container == null) {
                    float density = activity.getResources().getDisplayMetrics().density;
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(0);
                    layout.setGravity(16);
                    layout.setPadding(BrowserActivity.dpToPx(density, 16), BrowserActivity.dpToPx(density, 10),
                            BrowserActivity.dpToPx(density, 18), BrowserActivity.dpToPx(density, 10));
                    GradientDrawable surfaceShape = new GradientDrawable();
                    surfaceShape.setColor(Color.argb(220, 18, 20, 25));
                    surfaceShape.setCornerRadius(BrowserActivity.dpToPx(density, 22));
                    layout.setBackground(surfaceShape);
                    ProgressBar progressWidget = new ProgressBar(activity);
                    progressWidget.setIndeterminate(true);
                    progressWidget.setIndeterminateTintList(ColorStateList.valueOf(-1));
                    LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(BrowserActivity.dpToPx(density, 20), BrowserActivity.dpToPx(density, 20));
                    layout.addView(progressWidget, progressParams);
                    TextView label = new TextView(activity);
                    label.setText(R.string.flash_web_busy);
                    label.setTextColor(-1);
                    label.setTextSize(14.0F);
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
                    labelParams.leftMargin = BrowserActivity.dpToPx(density, 10);
                    layout.addView(label, labelParams);
                    activity.flashBusyView = layout;
                    container = layout;
                }

                ViewGroup frame = state.getContentFrame();
                if (container.getParent() != frame) {
                    ViewParent parent = container.getParent();
                    ViewGroup oldParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (oldParent != null) {
                        oldParent.removeView(container);
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, 81);
                    params.bottomMargin = (int) (36 * activity.getResources().getDisplayMetrics().density + 0.5F);
                    frame.addView(container, params);
                }

                container.setVisibility(0);
                container.bringToFront();
                return;
            }
        }
        View container = activity.flashBusyView;
        if (container != null) {
            container.setVisibility(8);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
