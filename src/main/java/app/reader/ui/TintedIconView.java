package app.reader.ui;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * The icon of the reader's working indicator (ReaderSettingsPanel.ReadingViewHost, shown while the
 * Chinese conversion runs): an image view that turns round while it is active.
 */
public final class TintedIconView extends ImageView {
    private boolean active;

    public TintedIconView(Context context) {
        super(context);
    }

    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            RotateAnimation turn = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turn.setDuration(900L);
            turn.setRepeatCount(Animation.INFINITE);
            turn.setInterpolator(new LinearInterpolator());
            startAnimation(turn);
        } else {
            clearAnimation();
        }
    }
}
