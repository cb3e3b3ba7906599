/*
 * Full-screen dialog fragment that hosts a WebView in a rounded compose card and opens a
 * SettingsPanel over it whenever pendingText is set. Three values made with U.d_2.N drive drawing:
 * isLoading suppresses the body, pendingText decides whether the panel shows, and isBusy is passed
 * to that panel. The WebView, its FlashHost session and its lifecycle holder are kept as a trio,
 * and releaseWebView clears them together. q releases that trio before the base teardown, t
 * reapplies the system bars, and v sizes and themes the window; both N and updateSystemBars follow
 * the activity's status bar appearance.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;

import aiprovider.serializers.AppSettings2;
import app.browser.callbacks.BrowserWebView;
import download.DownloadCompleteAction;
import app.download.KoinInitializer;
import app.download.SystemBarUtils;
import app.flash.FlashHost;
import app.flash.ScriptListener;
import app.flash.WebViewTracker;
import app.reader.BookmarkListViewModel;
import app.reader.PlaybackViewModel;
import app.reader.ui.BookmarkItemState;
import app.reader.ui2.BrowserState;
import app.embed.AppUtils;
import app.result.ComposeHelpers;
import app.webview.PageInfo;

public final class AiChatDialogFragment extends BaseComposeFragment {

    public final String agentId;
    public final String model;
    public final String apiKey;
    public final PageInfo repository;
    public final Context context;
    public final ScriptListener ttsService;
    public final BrowserState browserState;
    public final PlaybackViewModel ttsViewModel;
    public final BrowserWebView chatManager;
    public final U.d0_2 isLoading;
    /**
     * webView, webViewSession and lifecycleObserver belong together; releaseWebView clears all
     * three, but only when it is given the current webView.
     */
    public FlashHost webViewSession;
    public WebView webView;
    public LifecycleOwnerHolder lifecycleObserver;
    public final Object viewModel;
    public final U.d0_2 pendingText;
    public final U.d0_2 isBusy;

    /**
     * The second parameter is stored as agentId and the fourth as apiKey. browserState and
     * ttsViewModel are passed to q5.j_2.f under the names agentBrowserState and agentTtsViewModel.
     */
    public AiChatDialogFragment(
            androidx.lifecycle.LifecycleCoroutineScope chatHistory,
            String apiKey,
            String model,
            String apiKey2,
            PageInfo repository,
            Context context,
            ScriptListener ttsService,
            BrowserState browserState,
            PlaybackViewModel ttsViewModel,
            BrowserWebView chatManager) {
        super();
        q5.j_2.f("agentBrowserState", browserState);
        q5.j_2.f("agentTtsViewModel", ttsViewModel);
        this.agentId = apiKey;
        this.model = model;
        this.apiKey = apiKey2;
        this.repository = repository;
        this.context = context;
        this.ttsService = ttsService;
        this.browserState = browserState;
        this.ttsViewModel = ttsViewModel;
        this.chatManager = chatManager;
        this.isLoading = U.d_2.N(Boolean.FALSE, U.P.m);
        this.viewModel = android.support.v4.media.session.b_2.F(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new KoinInitializer(23, this));
        this.pendingText = U.d_2.N(null, U.P.m);
        this.isBusy = U.d_2.N(Boolean.FALSE, U.P.m);
        this.u0 = true;
    }

    /**
     * Chooses the light or dark dialog theme according to whether the activity returned by A()
     * currently uses light status bars, so the dialog matches the host screen.
     */
    @Override
    public final int N() {
        Activity activity = A();
        boolean isLight = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars();
        if (isLight) {
            return com.quaralio.R.style.Theme_Einkbro_AiChatDialog_Light;
        }
        return com.quaralio.R.style.Theme_Einkbro_AiChatDialog_Dark;
    }

    @Override
    public final void setupContent() {
        G0.q0_2 composeView = getComposeView();
        ComposeContentLambda content = new ComposeContentLambda(this, 1);
        composeView.setContent(new c0.b_2(-1204218124, content, true));
    }

    /**
     * When isLoading holds true, nothing is drawn and only a LocaleNameComparator with mode 1 is
     * stored in field d of the scope from composer.u(). Otherwise the card and the optional panel
     * are drawn, and mode 2 is stored at the end.
     */
    public final void renderContent(int flags, U.p_2 composer) {
        composer.X(836152851);
        boolean loading = (Boolean) this.isLoading.getValue();
        if (loading) {
            U.l0_2 updater = composer.u();
            if (updater != null) {
                updater.d = new LocaleNameComparator(this, flags, 1);
            }
        } else {
            BookmarkItemState bookmarkState = ComposeHelpers.resolveBookmarkItemState(composer);
            a1.b_2 elementFactory = (a1.b_2) composer.k(G0.r0_2.f);
            // This 30 feeds both the value handed to the view factory and the shape used twice below, so
            // changing it changes both.
            float dpSize = 30;
            // spacing is the 30 passed through elementFactory.D; it is handed, together with the
            // int form of the surface colour, to ChatWebViewFactory.
            float spacing = elementFactory.D(dpSize);
            long menuItem = bookmarkState.surface;
            int _spacing = n0.O.v(menuItem);
            FillElement widthModifier = androidx.compose.foundation.layout.c_2.c;
            // The card background is the bookmark state's dialog background when hasScrim is set,
            // and the fixed colour n0.O.c(654311423) otherwise.
            long fillCallback = bookmarkState.hasScrim ? bookmarkState.dialogBackground : n0.O.c(654311423);
            n0.N_2 displayState = n0.O.a;
            g0.o_2 boxCallback = g0.a_2.a(androidx.compose.foundation.a_2.b(widthModifier, fillCallback, displayState), new B.U_2(3, 6));
            g0.o_2 spacer = g0.a_2.a(boxCallback, new B.U_2(3, 3));
            D0.F_2 layoutMeasurementPolicy = B.n_2.e(g0.b_2.l, false);
            int layoutInitializationFlag = composer.P_2;
            U.g0_2 baseInitializer = composer.m();
            g0.o_2 layoutMeasurementFlag = g0.a_2.c(composer, spacer);
            F0.k_2.b.getClass();
            F0.i_2 elementInitializer = F0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(elementInitializer);
            } else {
                composer.i0();
            }
            U.d_2.U(composer, layoutMeasurementPolicy, F0.j_2.f);
            U.d_2.U(composer, baseInitializer, F0.j_2.e);
            F0.h_2 updateFlag = F0.j_2.g;
            // The layout flag is written again when composer.O is set or the stored value differs
            // from layoutInitializationFlag, so an unchanged value skips this update.
            if (composer.O || !q5.j_2.a(composer.L(), Integer.valueOf(layoutInitializationFlag))) {
                p.b0_2.m(layoutInitializationFlag, composer, layoutInitializationFlag, updateFlag);
            }
            U.d_2.U(composer, layoutMeasurementFlag, F0.j_2.d);
            float padding = 14;
            g0.o_2 highlightedModifier = androidx.compose.foundation.a_2.b(l3.a_2.r(a6.v_2.C(androidx.compose.foundation.layout.b_2.l(widthModifier,
                    padding, 8, padding, 20), 22, H.f_2.a(dpSize), 0L, 0L, 28), H.f_2.a(dpSize)), menuItem, displayState);
            ChatWebViewFactory clickHandler = new ChatWebViewFactory(this, _spacing, spacing);
            // The WebView card gets highlightedModifier, which clips it to the same 30-size shape
            // and fills it with the surface colour.
            androidx.compose.ui.viewinterop.a_2.a(clickHandler, highlightedModifier, null, composer, 0, 4);
            String str = (String) this.pendingText.getValue();
            composer.V(-815956614);
            // The panel is composed only while pendingText is non-null, so viewModel's Lazy is
            // read only when there is text to show.
            if (str != null) {
                WebViewResetAction optionsModifier = new WebViewResetAction(this, 0);
                BookmarkListViewModel uiState = (BookmarkListViewModel) ((kotlin.Lazy) this.viewModel).getValue();
                // optionsModifier fills two slots, so both share one WebViewResetAction.
                AppUtils.SettingsPanel(uiState, getAppSettings(), str, (Boolean) this.isBusy.getValue(), optionsModifier, new UrlOpenHandler(this, 0),
                        optionsModifier, composer, 8 | AppSettings2.stability << 3, 0);
            }
            // This mirrors the loading branch but stores mode 2, so each branch leaves its own
            // LocaleNameComparator on the scope.
            U.l0_2 restartScope = Y5.a_2.h(composer, false, true);
            if (restartScope != null) {
                restartScope.d = new LocaleNameComparator(this, flags, 2);
            }
        }
    }

    /**
     * Returns at once unless view is the current webView. All three fields are cleared before any
     * teardown, so a repeated call with the same view does nothing. The lifecycle registry is then
     * set to DESTROYED, and the session is released in finally, so it is released even if that
     * state change throws.
     */
    public final void releaseWebView(WebView view) {
        FlashHost session;
        LifecycleOwnerHolder lifecycle;
        if (this.webView == view) {
            session = this.webViewSession;
            lifecycle = this.lifecycleObserver;
            this.webView = null;
            this.webViewSession = null;
            this.lifecycleObserver = null;
        } else {
            return;
        }
        try {
            if (lifecycle != null) {
                Lifecycle.State currentState = Lifecycle.State.DESTROYED;
                lifecycle.registry.setCurrentState(currentState);
            }
        } finally {
            if (session != null) {
                session.release();
            }
        }
    }

    /**
     * Returns quietly while there is no dialog or window, which lets both t and v call it.
     */
    public final void updateSystemBars() {
        Dialog dialog = this.n0_3;
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        Activity activity = A();
        boolean lightStatusBars = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars();
        SystemBarUtils.setLightSystemBars(window, lightStatusBars, false);
    }

    /**
     * The view is read first because releaseWebView sets webView to null. The finally block still
     * passes that same view to WebViewTracker.trackWithDefault and runs super.q() if the release
     * throws.
     */
    @Override
    public final void q() {
        WebView view = this.webView;
        try {
            if (view != null) {
                releaseWebView(view);
            }
        } finally {
            if (view != null) {
                WebViewTracker.trackWithDefault(view);
            }
            super.q();
        }
    }

    /**
     * Reapplies the system bar appearance and, for a WebView that WebViewTracker does not report
     * as tracked, posts a DownloadCompleteAction with mode 5 to the view's queue.
     */
    @Override
    public final void t() {
        J = true;
        updateSystemBars();
        WebView view = this.webView;
        if (view != null && !WebViewTracker.isTracked(view)) {
            view.post(new DownloadCompleteAction(this, 5, view));
        }
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // Soft input mode 16 is adjust-resize, so the window resizes when the keyboard
                // opens.
                window.setSoftInputMode(16);
                updateSystemBars();
                // Two LanguageEntry actions run on the decor view's queue: mode 0 as soon as it is
                // reached, and mode 1 after 120 ms.
                window.getDecorView().post(new LanguageEntry(this, 0));
                window.getDecorView().postDelayed(new LanguageEntry(this, 1), 120L);
            }
        }
    }
}
