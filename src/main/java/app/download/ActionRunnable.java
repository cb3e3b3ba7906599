package app.download;

import android.app.Activity;
import android.net.Uri;
import android.view.SurfaceControlViewHost;

import app.embed.EmbedHost;
import app.embed.EmbedSurfaceView;
import app.browser.callbacks.BrowserWebView;
import info.syvara.einkbro.activity.BrowserActivity;

/**
 * Runnable chosen by kind, run on the main thread. Kind 6 is a pick in a ContentDialog (the page's
 * context menu), posted out of the click: the dialog closes and hands the item on. Kind 9 shows the embedded player's surface
 * package in its surface view, if that view is still the embedded one and the player gave a
 * package. Kind 1 closes the tab of a page opened only for a download. Kind 0 shows the saved-file message of a download written from its page.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;
    public final Object extra;

    public ActionRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
        this.extra = null;
    }

    /** Kind 0: the activity, the saved file's name and the address that opens it. */
    public ActionRunnable(Activity activity, String fileName, Uri openUri) {
        this.target = activity;
        this.kind = 0;
        this.value = fileName;
        this.extra = openUri;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            new app.ui.ItemClickHandler((app.ui.ContentDialog) target, 0).k(value);
            return;
        }
        if (kind == 1) {
            // A page whose address asks for a download (down=1, download=true …) was opened only
            // for it: its tab closes once the download dialog is done with.
            if (target instanceof BrowserActivity) {
                ((BrowserActivity) target).closeTab((BrowserWebView) value);
            }
            return;
        }
        if (kind == 0) {
            DownloadHelper.INSTANCE.showSavedMessage((Activity) target, (String) value, (Uri) extra);
            return;
        }
        EmbedSurfaceView view = (EmbedSurfaceView) target;
        if (value != null && EmbedHost.surfaceView == view) {
            view.setChildSurfacePackage((SurfaceControlViewHost.SurfacePackage) value);
        }
    }
}
