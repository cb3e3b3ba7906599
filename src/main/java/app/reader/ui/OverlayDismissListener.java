/*
 * Closes an overlay on click: the overlay is taken out of its decor view group and then the
 * downloads callback runs.
 */
package app.reader.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class OverlayDismissListener implements View.OnClickListener {
    public final ViewGroup decor;
    public final FrameLayout overlay;
    public final p5.a_2 onOpenDownloads;

    public OverlayDismissListener(ViewGroup decor, FrameLayout overlay, p5.a_2 onOpenDownloads) {
        this.decor = decor;
        this.overlay = overlay;
        this.onOpenDownloads = onOpenDownloads;
    }

    @Override
    public final void onClick(View it) {
        ViewGroup viewGroup = this.decor;
        q5.j_2.f("$decor", viewGroup);
        FrameLayout frameLayout = this.overlay;
        q5.j_2.f("$overlay", frameLayout);
        p5.a_2 function0 = this.onOpenDownloads;
        q5.j_2.f("$onOpenDownloads", function0);
        // The overlay is removed before the callback runs, so the callback runs with the overlay
        // already detached.
        viewGroup.removeView(frameLayout);
        function0.d();
    }
}
