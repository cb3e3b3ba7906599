package app.browser.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import aiprovider.serializers.AppSettings;
import aiprovider.serializers.AppSettings2;
import app.browser.album.Album;
import app.flash.AlbumControllerBase;
import app.flash.FlashController;
import app.flash.PopupChromeClient;
import app.flash.PopupWebViewClient;
import app.flash.ScriptListener;
import app.flash.TabSession;
import app.flash.WebViewDownloadListener;
import app.storage.AppDatabase;
import app.storage.EntryType;
import app.storage.ReaderPrefsState;
import app.storage.TimestampedEntry;
import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

/**
 * The browser's web view: loads pages, runs scripts and reports back. It keeps the page it shows
 * (album title and URL, the first URL it opened), applies the site's JavaScript and cookie
 * settings before a page loads, runs the user scripts and the page-finished action after each load,
 * tells the renderer-gone handler when its renderer dies, and answers each script callback at
 * most once — with null for those still waiting when the view is destroyed.
 */
public class BrowserWebView extends WebView implements AlbumControllerBase {
    public final ScriptListener scriptListener;
    /** Callbacks of scripts still running; see evaluateJavascript. */
    public final ArrayList<ValueCallback<String>> pendingCallbacks = new ArrayList<>();
    /** This tab's entry in the tab lists. */
    private final Album album = new Album();
    private JsBridge jsBridge;
    /** The page's Flash: its scripts, hosts and the native player's offer. */
    public final FlashController flashController;

    public boolean destroyed;
    public boolean closing;
    public boolean paused;
    public boolean incognito;
    public boolean ready;
    public boolean restored;
    /** Read by callers for the class's static initialisation; they keep no value of it. */
    public static String defaultText;
    /** The page kept to reload this tab after its renderer died (WebCleanupTask kind 0 reloads from it); no file makes one. */
    public app.flash.RendererRecoverySnapshot recoverySnapshot;
    public boolean detached;
    public boolean isSuppressed;
    public boolean nightLocked;
    public boolean simulatingLongPress;
    /** A suspended tab: its page's Flash "active" and native launch messages are ignored. */
    public boolean isSuspended;
    /** This tab opens the native Flash player without the page's deferral. */
    public boolean flashNativeAutoOpen;
    /** This tab may take the native player window from another tab. */
    public boolean nativeReplaceAllowed;
    /** The Flash speed percent this view holds, and the page it holds it for (none: null). */
    public String pagePercentUrl;
    public int pagePercent = 100;
    /** The page's own night state: when enabled, night mode turns darkening off and removes the injected night CSS. */
    public final NightState nightState = new NightState();
    /** The night mode applied to this view's page (BrowserController.applyPageSettings sets it, setZoomLevel reads it). */
    public final NightModeSetting nightModeSetting = new NightModeSetting();

    private String initAlbumUrl = "";
    private String baseUrl;
    private String rawHtmlCache;
    private boolean closeOnPopupDownload;
    private boolean nativeFlashWindow;
    private boolean temporary;
    /** The web view's own agent, the phone's. */
    private final String defaultUserAgent;
    private Function0<?> onPageFinishedAction;
    private Function1<? super BrowserWebView, ?> onRendererGone;

    public BrowserWebView(Context context, ScriptListener scriptListener) {
        super(context);
        this.scriptListener = scriptListener;
        WebSettings settings = getSettings();
        defaultUserAgent = settings.getUserAgentString();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new PageClient());
        flashController = new FlashController(this);
        flashController.registerHosts();
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (title != null && !title.isEmpty()) {
                    album.title = title;
                }
            }

            /** The page's popup window: a web view of the popup's session, handed back to the page. */
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                WebView popup = new WebView(getContext());
                TabSession session = new TabSession(BrowserWebView.this, (Activity) getContext());
                popup.setWebViewClient(new PopupWebViewClient(session));
                popup.setWebChromeClient(new PopupChromeClient());
                popup.setDownloadListener(new WebViewDownloadListener(popup, session));
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(popup);
                resultMsg.sendToTarget();
                return true;
            }
        });
    }

    public BrowserWebView(Context context) {
        this(context, null);
    }

    /** Follows the pages this view shows, for the album and the page-finished action. */
    public class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            ready = false;
            if (url != null) {
                setCurrentUrl(url);
                applySiteSettings(url);
                flashController.onPageStarted(url);
                showInActivity();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pageFinished(url);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return rendererGone();
        }

        /**
         * The address of a Flash fetch grant is served by the page's fetch host; a request that the
         * page's ad block rules block gets an empty answer (RequestPolicy); any other loads as usual.
         */
        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, android.webkit.WebResourceRequest request) {
            String url = request.getUrl().toString();
            android.webkit.WebResourceResponse grant = flashController.fetchHost.intercept(url, request.getMethod());
            return grant != null ? grant
                    : app.flash.RequestPolicy.of(getContext(), request.isForMainFrame() ? url : getAlbumUrl()).intercept(url);
        }
    }

    /**
     * The user agent for the page at url (userAgentFor), and JavaScript and cookies: on where the
     * browser's settings have them on, else only on the domains of their white lists.
     */
    public void applySiteSettings(String url) {
        AppSettings2 settings = KoinJavaComponent.get(AppSettings2.class);
        AppSettings browserSettings = settings.appSettings;
        AppDatabase store = KoinJavaComponent.get(AppDatabase.class);
        getSettings().setUserAgentString(userAgentFor(settings.getDomainSettings(url), settings.userAgentPreferences));
        getSettings().setJavaScriptEnabled(browserSettings.isJavaScriptEnabled()
                || store.javascriptWhitelist.contains(url));
        CookieManager.getInstance().setAcceptCookie(browserSettings.isCookiesEnabled()
                || store.cookieWhitelist.contains(url));
    }

    /**
     * The agent a page gets: its site's own agent, else the site's desktop or phone choice, else the
     * browser's desktop mode, else its custom agent where that is switched on and not blank, else
     * this view's own. Desktop is the view's own agent without its " Mobile" mark.
     */
    public String userAgentFor(app.storage.SettingsUpdate site, AppSettings browser) {
        if (site.userAgent != null && !site.userAgent.trim().isEmpty()) {
            return site.userAgent;
        }
        boolean desktop;
        if (site.desktopMode != null) {
            desktop = site.desktopMode;
        } else if (browser.isDesktopMode()) {
            desktop = true;
        } else if (browser.useCustomUserAgent()) {
            return browser.getCustomUserAgent();
        } else {
            desktop = false;
        }
        return desktop ? defaultUserAgent.replace(" Mobile", "") : defaultUserAgent;
    }

    /**
     * Runs the user scripts that apply to the page: those switched on, or those its site chose
     * (AppSettings2.getSiteSettings), whose rules cover its host.
     */
    public void injectUserScripts(String url) {
        String host = UserScriptManager.hostOf(url);
        if (host == null) {
            return;
        }
        List<String> siteIds = KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getSiteSettings(host).enabledScriptIds;
        for (ScriptInfo script : UserScriptManager.matchScripts(UserScriptManager.INSTANCE.loadScripts(getContext()), url,
                siteIds == null ? null : new HashSet<>(siteIds))) {
            evaluateJavascript(script.getCode(), null);
        }
    }

    /**
     * What a finished load does: records the page (and its visit in the history) and runs the
     * page-finished action.
     */
    public void pageFinished(String url) {
        if (destroyed) {
            return;
        }
        ready = true;
        if (url != null) {
            setCurrentUrl(url);
        }
        String title = getTitle();
        if (title != null && !title.isEmpty()) {
            album.title = title;
        }
        if (url != null) {
            injectUserScripts(url);
            recordVisit(url, title);
        }
        showInActivity();
        if (onPageFinishedAction != null) {
            onPageFinishedAction.invoke();
        }
    }

    /**
     * A page that the shown tab starts or finishes (a typed address, a link, a home page tile, a
     * redirect) shows its address in the screen's address bar and its title in the tab overview; a
     * tab in the background leaves them to the shown one, and the AI chat page to the chat (which
     * gives them itself, the tab keeping the address of the page it is about).
     */
    private void showInActivity() {
        if (getContext() instanceof info.syvara.einkbro.activity.BrowserActivity activity
                && activity.getCurrentWebView() == this
                && !app.browser.WebPagePresenterKt.CHAT_PAGE.equals(album.url)) {
            activity.updateTitle(album.title, album.url);
        }
    }

    /**
     * Writes the visit of a web page (http or https) to the history, with its title (its address
     * when it has none), unless this tab or the browser is incognito.
     */
    private void recordVisit(String url, String title) {
        if (incognito || !(url.startsWith("http://") || url.startsWith("https://"))
                || KoinJavaComponent.<AppSettings2>get(AppSettings2.class).isIncognito()) {
            return;
        }
        KoinJavaComponent.<ReaderPrefsState>get(ReaderPrefsState.class).addHistory(new TimestampedEntry(
                title == null || title.isEmpty() ? url : title, url, System.currentTimeMillis(), EntryType.History));
    }

    /** The renderer of this view died: the view can no longer be used and is handed on. */
    public boolean rendererGone() {
        if (onRendererGone == null) {
            return false;
        }
        onRendererGone.invoke(this);
        destroy();
        return true;
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            return;
        }
        if (initAlbumUrl.isEmpty()) {
            initAlbumUrl = url;
        }
        setCurrentUrl(url);
        rawHtmlCache = null;
        applySiteSettings(url);
        super.loadUrl(url);
    }

    public void reloadFrom(String url) {
        loadUrl(url);
    }

    /** Loads the page again with the settings of its site as they are now (its user agent among them). */
    @Override
    public void reload() {
        String url = getUrl();
        if (!destroyed && url != null) {
            applySiteSettings(url);
        }
        super.reload();
    }

    public void refresh() {
        if (!destroyed) {
            rawHtmlCache = null;
            reload();
        }
    }

    /**
     * Runs the script; its result goes to the callback once. A view destroyed before the result
     * arrives answers the callback with null instead, so no caller waits for ever.
     */
    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (destroyed) {
            if (resultCallback != null) {
                resultCallback.onReceiveValue(null);
            }
            return;
        }
        if (resultCallback == null) {
            super.evaluateJavascript(script, null);
            return;
        }
        q5.u_2 once = new q5.u_2();
        once.g = resultCallback;
        pendingCallbacks.add(resultCallback);
        super.evaluateJavascript(script, new ResultCallback(this, once, resultCallback, 0));
    }

    /** The text with its HTML tags taken out (JsValueCallback kind 2 hands the page's text on through it). */
    public static String sanitizeHtml(String text) {
        return text.replaceAll("<[^>]*>", "");
    }

    public boolean isAlive() {
        return !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        flashController.dispose(false);
        destroyed = true;
        stopLoading();
        Iterator<ValueCallback<String>> waiting = new ArrayList<>(pendingCallbacks).iterator();
        pendingCallbacks.clear();
        while (waiting.hasNext()) {
            waiting.next().onReceiveValue(null);
        }
        super.destroy();
    }

    public void close() {
        closing = true;
        destroy();
    }

    public PrintDocumentAdapter createPdfPrintAdapter(String documentName) {
        return createPrintDocumentAdapter(documentName);
    }

    /** The page's print adapter, which runs onFinished once the print job is done with it. */
    public PrintDocumentAdapter createPdfPrintAdapter(String documentName, Function0<?> onFinished) {
        PrintDocumentAdapter adapter = createPrintDocumentAdapter(documentName);
        return new PrintDocumentAdapter() {
            @Override
            public void onStart() {
                adapter.onStart();
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                    CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                adapter.onLayout(oldAttributes, newAttributes, cancellationSignal, callback, extras);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                    CancellationSignal cancellationSignal, WriteResultCallback callback) {
                adapter.onWrite(pages, destination, cancellationSignal, callback);
            }

            @Override
            public void onFinish() {
                adapter.onFinish();
                onFinished.invoke();
            }
        };
    }

    /** The scripts the browser runs on this view's page. */
    public JsBridge getJsBridge() {
        if (jsBridge == null) {
            jsBridge = new JsBridge(this);
        }
        return jsBridge;
    }

    public Album getAlbum() {
        return album;
    }

    public String getAlbumTitle() {
        return album.title;
    }

    public void setAlbumTitle(String title) {
        album.title = title != null ? title : "";
    }

    /** The URL of the page shown, as the album shows it. */
    public String getAlbumUrl() {
        return album.url;
    }

    /** The first URL this view opened. */
    public String getInitAlbumUrl() {
        return initAlbumUrl;
    }

    public void setCurrentUrl(String url) {
        album.url = url != null ? url : "";
    }

    public void setBaseUrl(String url) {
        baseUrl = url;
    }

    public String getRawHtmlCache() {
        return rawHtmlCache;
    }

    public void setRawHtmlCache(String html) {
        rawHtmlCache = html;
    }

    public boolean getCloseOnPopupDownload() {
        return closeOnPopupDownload;
    }

    public void setCloseOnPopupDownload(boolean value) {
        closeOnPopupDownload = value;
    }

    public boolean getNativeFlashWindow() {
        return nativeFlashWindow;
    }

    public void setNativeFlashWindow(boolean value) {
        nativeFlashWindow = value;
    }

    /**
     * Whether a Flash download from this tab is dropped: it is while the tab's Flash plays in the
     * native player window, which was opened for it.
     */
    public boolean shouldIgnoreUrl(String url) {
        return nativeFlashWindow;
    }

    /** A view opened for a single job (a popup) and not kept as a tab. */
    public boolean isTemporary() {
        return temporary;
    }

    public void setOnPageFinishedAction(Function0<?> action) {
        onPageFinishedAction = action;
    }

    public void setOnRendererGone(Function1<? super BrowserWebView, ?> handler) {
        onRendererGone = handler;
    }

    /**
     * A key's page script has answered (KeyResultCallback kind 0, which no file makes): the key then
     * goes on to the web view's own handling, pressed and released.
     */
    public void onScriptEvaluated(int keyCode) {
        if (destroyed) {
            return;
        }
        super.onKeyDown(keyCode, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
        super.onKeyUp(keyCode, new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * A page script's answer, handed on by ActionCallback kind 0 (no file makes that kind; written
     * from that call): the action runs once the script has answered, if the view is alive and still
     * shows the address the script ran on (an answer for a page left since is dropped, as the find
     * and page menu answers are); with answerNeeded set, only when the script answered a value (not
     * null, undefined or false).
     */
    public static void handleValue(BrowserWebView view, p5.a_2 action, boolean answerNeeded, String url, String value) {
        if (view.destroyed || url != null && !url.equals(view.getUrl())) {
            return;
        }
        if (answerNeeded && (value == null || value.equals("null") || value.equals("false") || value.isEmpty())) {
            return;
        }
        action.d();
    }

    public static final class NightState {
        public boolean enabled;
    }

    /** Whether this view holds a Flash speed percent for the page at url. */
    public boolean hasPagePercent(String url) {
        return url != null && url.equals(pagePercentUrl);
    }

    public int pagePercent() {
        return pagePercent;
    }

    /**
     * Back to the state before a Flash source was asked for: the activity's pending request is
     * dropped, as the source chooser's other listener (ChoiceClickListener) does itself.
     */
    public void restoreState() {
        if (getContext() instanceof info.syvara.einkbro.activity.BrowserActivity) {
            ((info.syvara.einkbro.activity.BrowserActivity) getContext()).clearFlashRequest();
        }
    }

    /** Whether night mode is applied to the view's page now. */
    public static final class NightModeSetting {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
