package app.reader.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import aiprovider.serializers.SplitSearchItemInfo;
import kotlin.NoWhenBranchMatchedException;
import app.async.Launcher;
import app.browser.ExternalSearchHolder;
import app.browser.tabs.NavigatorHost;
import app.browser.tabs.TabLoadBlock;
import app.controls2.ControlsOverlay;
import app.controls2.OverlayOptions;
import app.download.ClickActionLambda;
import app.download.NightModeHelper;
import app.emulator.callbacks.Callback;
import app.emulator.callbacks.Factory;
import lang.Checks;
import app.reader.SearchViewModel;
import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.Set;

// The rest of ActionClickListener (see ActionClickListener.java in src/main/java, which holds kinds
// 0, 1, 2, 4 and 6, the toolbar buttons of the address bar field, the download dialog's buttons, the float menu's ball and the full screen controls' toggle): not compiled; each kind joins the class in src/main/java
// when what it names is in the build.
// One listener class serving several click handlers; kind selects which one runs.
/**
 * The rest of ActionClickListener (src/main/java/app/reader/ui/ActionClickListener.java holds its
 * fields, constructor and kinds 0, 1, 2, 4 and 6): the other kinds, which wait on their
 * targets. Not compiled.
 */
public final class ActionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 3:
                NavigatorHost navigatorHost = (NavigatorHost) this.target;
                Checks.checkNotNull("this$0", navigatorHost);
                Launcher.launch(navigatorHost.scope, null, 0, new TabLoadBlock(navigatorHost, (TextView) this.argument, null), 3);
                return;
            case 5:
                ExternalSearchHolder externalSearchHolder = (ExternalSearchHolder) this.target;
                SplitSearchItemInfo splitSearchItemInfo = (SplitSearchItemInfo) this.argument;
                SearchViewModel searchViewModel = externalSearchHolder.externalSearchModel;
                // getClass() throws NullPointerException on a null model before any state is
                // changed.
                searchViewModel.getClass();
                // The chosen engine is stored on the model before the URL is built from it and
                // loaded in the current web view.
                searchViewModel.selectedEngine = splitSearchItemInfo;
                externalSearchHolder.browserState.getWebView().loadUrl(SearchViewModel.buildSearchUrl(searchViewModel, null, splitSearchItemInfo, 1));
                return;
            case 7:
                Set set = EmulatorPlayerActivity.validOrientations;
                Callback callback = (Callback) this.target;
                Checks.checkNotNull("$action", callback);
                ImageView imageView = (ImageView) this.argument;
                Checks.checkNotNull("$this_apply", imageView);
                // The action receives the captured image view.
                callback.apply2(imageView);
                return;
            default:
                ControlsOverlay controlsOverlay = (ControlsOverlay) this.target;
                Checks.checkNotNull("this$0", controlsOverlay);
                OverlayOptions overlayOptions = (OverlayOptions) this.argument;
                Checks.checkNotNull("$entry", overlayOptions);
                // The editor is dismissed first. The entry's hint action is optional, and a null
                // hint only closes the editor.
                controlsOverlay.dismissEditor();
                Factory factory = overlayOptions.hint;
                if (factory != null) {
                    factory.create();
                    return;
                }
                return;
        }
    }
}
