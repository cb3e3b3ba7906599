/*
 * Runs one of nine browser actions on a BrowserActivity when d() is called, chosen by the kind
 * fixed at construction. One kind builds and returns an ActivityHandlers bundle. The others change
 * the panel state, the floating view or the playback view model, and return the same kotlin.Unit
 * value.
 */
package app.reader.ui2;

import app.browser.ActivityHandlers;
import app.reader.PlaybackViewModel;
import app.reader.ui.PanelType;

import android.view.View;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.browser.BrowserAction;

public final class BrowserActionHandler2 implements p5.a_2 {
    /**
     * Selects the branch in d(). Values 0 through 7 have their own cases; every other value, for
     * example 8 or -1, falls to the default, which stops playback.
     */
    public final int kind;
    public final BrowserActivity activity;

    public BrowserActionHandler2(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object d() {
        kotlin.Unit unit = a5.y_2.a;
        BrowserActivity browserActivity = this.activity;

        switch (kind) {
            case 0:
                int i4 = BrowserActivity.stability;
                // Only this kind returns something other than unit: a new ActivityHandlers built
                // on the activity, so each call yields a fresh instance.
                return new ActivityHandlers(browserActivity, new DownloadRunnable(browserActivity, 29), new BrowserActionHandler(browserActivity, 0), new MenuToggle(browserActivity, 0));
            case 1:
                PanelType panelType = PanelType.Hidden;
                browserActivity.panelState.setValue(panelType);
                return unit;
            case 2:
                PanelType hidden = PanelType.Hidden;
                browserActivity.panelState.setValue(hidden);
                // The panel is set to Hidden before the UpdateAlbum action is dispatched, so the
                // action is handled with panelState already Hidden.
                browserActivity.handleAction(new BrowserAction.UpdateAlbum("about:quaralio-home-bookshelf"));
                return unit;
            case 3:
                q5.j_2.f("this$0", browserActivity);
                int i7 = BrowserActivity.stability;
                // Kinds 3 and 6 do the same thing: resume the playback view model.
                browserActivity.getPlaybackViewModel().resume();
                return unit;
            case 4:
                q5.j_2.f("this$0", browserActivity);
                int i8 = BrowserActivity.stability;
                browserActivity.getPlaybackViewModel().pause();
                return unit;
            case 5:
                q5.j_2.f("this$0", browserActivity);
                View view = browserActivity.floatingView;
                // floatingView may be null; in that case nothing happens and unit is still
                // returned.
                if (view != null) {
                    view.bringToFront();
                }
                return unit;
            case 6:
                q5.j_2.f("this$0", browserActivity);
                int i9 = BrowserActivity.stability;
                browserActivity.getPlaybackViewModel().resume();
                return unit;
            case 7:
                int i10 = BrowserActivity.stability;
                browserActivity.getPlaybackViewModel().pause();
                PanelType panelType2 = PanelType.Hidden;
                browserActivity.panelState.setValue(panelType2);
                return unit;
            default:
                int i11 = BrowserActivity.stability;
                PlaybackViewModel mediaViewModel = browserActivity.getPlaybackViewModel();
                // isPreparing is set before stopPlayback runs, so stopPlayback already sees it as
                // true.
                mediaViewModel.isPreparing = true;
                mediaViewModel.stopPlayback();
                return unit;
        }
    }
}
