package app.embed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.controls2.ControlsOverlay;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;

/**
 * The rest of PlayerTouchLayout (see PlayerTouchLayout.java in src/main/java, which holds mode 1):
 * mode 0 waits on the Flash player's PlayerActivity.access$userInput. It is not compiled; it joins
 * the class in src/main/java when its target comes back.
 *
 * FrameLayout whose behaviour is set by the constructor. Mode 0 routes every touch to
 * PlayerActivity. Mode 1 acts as a backdrop for ControlsOverlay.
 */
public final class PlayerTouchLayout extends FrameLayout {
    public PlayerTouchLayout(PlayerActivity playerActivity) {
        super(playerActivity);
        this.mode = 0;
        this.target = playerActivity;
    }

    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter("event", event);
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                // Each touch is recorded as user input first and then given to the activity. Child
                // views in mode 0 never receive touches.
                PlayerActivity.access$userInput(playerActivity, event);
                return playerActivity.onTouchEvent(event);
            }
            default:
                return super.dispatchTouchEvent(event);
        }
    }
}
