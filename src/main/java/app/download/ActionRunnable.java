package app.download;

import android.view.SurfaceControlViewHost;

import app.embed.EmbedHost;
import app.embed.EmbedSurfaceView;

/**
 * Runnable chosen by kind, run on the main thread. Kind 6 is a pick in a ContentDialog (the page's
 * context menu), posted out of the click: the dialog closes and hands the item on. Kind 9 shows the embedded player's surface
 * package in its surface view, if that view is still the embedded one and the player gave a
 * package.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ActionRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            new app.ui.ItemClickHandler((app.ui.ContentDialog) target, 0).k(value);
            return;
        }
        EmbedSurfaceView view = (EmbedSurfaceView) target;
        if (value != null && EmbedHost.surfaceView == view) {
            view.setChildSurfacePackage((SurfaceControlViewHost.SurfacePackage) value);
        }
    }
}
