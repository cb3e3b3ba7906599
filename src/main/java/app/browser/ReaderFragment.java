package app.browser;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.browser.tabs.NavigatorArgs;

/**
 * The reader screen as ImmersiveLayoutListener reads it: the activity it shows in, whether it is in
 * immersive (full screen) reading, and its page's touch areas, null until the page has them. No file
 * makes one; the other members its callers read (state, settings, config, controller, session,
 * panelHost) belong to files still in pending/.
 */
public final class ReaderFragment {
    public final Activity hostActivity;
    public final AtomicBoolean immersiveFlag = new AtomicBoolean(false);
    public NavigatorArgs navigatorArgs;

    public ReaderFragment(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
