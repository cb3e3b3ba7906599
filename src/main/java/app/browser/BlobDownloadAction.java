package app.browser;

import android.view.View;

/**
 * The page's own full screen for FullscreenControls: the view a page shows full screen (a video's,
 * through its web view's custom view; none while null), and whether the screen is in full screen
 * for it (showControls starts it afresh, removeControls ends it unless the settings keep full
 * screen on).
 */
public final class BlobDownloadAction {
    public View fullscreenView;
    public boolean active;

    public void reset() {
        active = true;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
