package download;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Runnable posted with a delay; kind selects what it does. Kind 2: the download-complete card's
 * time is up, so its overlay leaves the decor (nothing happens when a tap already removed it).
 */
public final class DelayedRunnable implements Runnable {
    public final Activity activity;
    public final FrameLayout overlay;
    public final ViewGroup decor;
    public final int kind;

    public DelayedRunnable(Activity activity, FrameLayout overlay, ViewGroup decor, int kind) {
        this.activity = activity;
        this.overlay = overlay;
        this.decor = decor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                decor.removeView(overlay);
                break;
        }
    }
}
