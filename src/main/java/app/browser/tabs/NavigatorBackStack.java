package app.browser.tabs;

import android.view.View;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * The toolbar's floating control, written from its callers: a view that is dragged about
 * (download.DownloadCompleteAction kind 7 sets its x and y), put back where it was laid out by
 * reset() (PageFindController.openFindBar, as the find bar opens), and a Koin component
 * (app.runtime.SwitchLambda kind 8 reads the settings through it). No file makes one.
 */
public final class NavigatorBackStack implements KoinComponent {
    public final View view;

    public NavigatorBackStack(View view) {
        this.view = view;
    }

    public void reset() {
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }
}
