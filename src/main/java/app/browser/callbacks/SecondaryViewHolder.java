package app.browser.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The secondary bars of the browser's screen: a horizontal bar across the top or bottom, and a
 * vertical bar at the start or end when the toolbar is a side rail.
 */
public final class SecondaryViewHolder {
    public final ConstraintLayout root;
    public final View horizontalBar;
    public final View verticalBar;

    public SecondaryViewHolder(ConstraintLayout root, View horizontalBar, View verticalBar) {
        this.root = root;
        this.horizontalBar = horizontalBar;
        this.verticalBar = verticalBar;
    }
}
