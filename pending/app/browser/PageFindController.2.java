package app.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import app.browser.callbacks.ActionRunnable;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.FindCounterCallback;
import app.browser.callbacks.LayoutHolder;
import app.browser.tabs.NavigatorBackStack;
import app.download.NightModeHelper;
import app.flash.AlbumControllerBase;
import app.reader.ApiKeyValidator;
import app.reader.TtsViewModel;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.BrowserState;
import app.reader.ui2.ContainerHolder;
import app.reader.ui2.MenuToggle;
import app.ui.flows.ComposeDialog;
import aiprovider.serializers.AppSettings2;
import q5.Intrinsics;

/**
 * The rest of PageFindController (src/main/java/app/browser/PageFindController.java holds its
 * state, runFind, stepFind and the counter): openFindBar, which shows the find bar in the
 * browser's main layout binding (LayoutHolder's dialog, contentView, frame and overlay: the built
 * LayoutHolder's barContent, barOverlay, toolbarContainer and separator, which BrowserActivity does
 * not make), resets the toolbar (NavigatorBackStack, in no file) and posts ActionRunnable 24 (its
 * container and inputView are in no file).
 */
public final class PageFindController {

    public final void openFindBar(String str) {
        Intrinsics.f("initialText", str);
        BrowserState browserState = this.browserState;
        // The query is stored before the listener is attached, and the listener is attached only
        // when the current view is a BrowserWebView.
        browserState.loading = true;
        this.queryState.setValue(str);
        AlbumControllerBase current = (AlbumControllerBase) browserState.currentView;
        WebView webView;
        if (current instanceof BrowserWebView) {
            webView = (BrowserWebView) current;
        } else {
            webView = null;
        }
        if (webView != null) {
            webView.setFindListener(new FindResultListener(this));
        }
        ((NavigatorBackStack) this.toolbarHolder.target()).reset();
        LayoutHolder layout = browserState.layout();
        ((ComposeDialog) layout.dialog).setVisibility(8);
        ComposeDialog contentView = (ComposeDialog) layout.contentView;
        contentView.setVisibility(0);
        // Posted after the content is made visible, so the runnable runs on a later pass of the
        // message loop.
        contentView.post(new ActionRunnable(24, this));
        ((FrameLayout) layout.frame).setVisibility(0);
        ((View) layout.overlay).setVisibility(0);
        Object helper = NightModeHelper.INSTANCE;
        NightModeHelper.showKeyboard(this.activity);
    }
}
