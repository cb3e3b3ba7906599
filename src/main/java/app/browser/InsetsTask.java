package app.browser;

import android.view.View;

/**
 * FullscreenControls' posted steps, by kind: 0 places the menu panel just made, 1 places the
 * floating toggle just made, 3 and 7 place both after new insets or a new show, 2 and 4 end the
 * scrim's and the panel's fade-out (the view goes), 5 is the auto-hide (the toggle fades back to a
 * faint mark until touched), 6 the refresh after the last show.
 */
public final class InsetsTask implements Runnable {
    /** The toggle's alpha once auto-hidden; setSuppressed(false) and a touch bring back 0.92. */
    public static final float FADED_ALPHA = 0.4f;

    public final FullscreenControls controls;
    public final int kind;

    public InsetsTask(FullscreenControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void run() {
        FullscreenControls c = controls;
        switch (kind) {
            case 0:
                c.updateMenuPosition();
                break;
            case 1:
                c.updateToggleButtonPosition();
                break;
            case 2:
                if (c.scrimView != null && !c.menuShown) c.scrimView.setVisibility(View.GONE);
                break;
            case 4:
                if (c.menuPanel != null && !c.menuShown) c.menuPanel.setVisibility(View.GONE);
                break;
            case 5:
                if (c.toggleButton != null && !c.menuShown) c.toggleButton.animate().alpha(FADED_ALPHA).setDuration(300L).start();
                break;
            case 6:
                c.refresh();
                break;
            default:
                c.updateToggleButtonPosition();
                c.updateMenuPosition();
                break;
        }
    }
}
