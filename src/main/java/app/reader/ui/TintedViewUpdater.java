package app.reader.ui;

import android.widget.ImageView;

/**
 * The update of SpeedSliderView's view: its tint again, and it is marked activated while reading
 * aloud plays.
 */
public final class TintedViewUpdater implements app.emulator.callbacks.Function1 {
    public final int tint;
    public final boolean active;

    public TintedViewUpdater(int tint, boolean active) {
        this.tint = tint;
        this.active = active;
    }

    @Override
    public final Object k(Object arg) {
        ImageView view = (ImageView) arg;
        view.setColorFilter(tint);
        view.setActivated(active);
        return a5.y_2.a;
    }
}
