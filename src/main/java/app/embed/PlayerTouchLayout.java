package app.embed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.controls2.ControlsOverlay;
import q5.Intrinsics;

/**
 * FrameLayout whose behaviour is set by the constructor. Mode 1 acts as a backdrop for
 * ControlsOverlay. Mode 0, which routes every touch to the Flash player, waits in
 * pending/app/embed/PlayerTouchLayout.2.java.
 */
public final class PlayerTouchLayout extends FrameLayout {
    public final int mode;
    public final KeyEvent.Callback target;

    public PlayerTouchLayout(ControlsOverlay controlsOverlay, Context context) {
        super(context);
        this.mode = 1;
        this.target = controlsOverlay;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter("event", event);
                // Action 1 is ACTION_UP, so the editor closes only when the touch ends. Returning
                // true for every event keeps the rest of the gesture coming here.
                if (event.getActionMasked() == 1) {
                    ((ControlsOverlay) this.target).dismissEditor();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
