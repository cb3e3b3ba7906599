package tracking;

import android.view.View;

import java.lang.ref.WeakReference;

/** Follows a view, held weakly, until stopped. */
public final class ViewTracker {
    public final WeakReference<View> reference;
    public boolean stopped;

    public ViewTracker(View view) {
        reference = new WeakReference<>(view);
    }

    /** Stops following the view. */
    public void detach() {
        stopped = true;
    }
}
