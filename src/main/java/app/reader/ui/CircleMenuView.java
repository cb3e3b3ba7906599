package app.reader.ui;

import android.content.Context;
import android.widget.ImageView;

/**
 * The read-aloud button of the speed host (SpeedSliderView), as MenuFunctions kind 0 makes it and
 * ViewStyler updates it: a round icon view, marked active while reading aloud plays.
 */
public final class CircleMenuView extends ImageView {
    public CircleMenuView(Context context) {
        super(context);
    }

    public final void setActive(boolean active) {
        setActivated(active);
    }
}
