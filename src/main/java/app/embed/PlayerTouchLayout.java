/*
 * Frame layout with two behaviours picked by the constructor. Around the player, it routes every
 * touch to the activity. As the controls overlay background, it consumes every touch and closes
 * the editor when a finger lifts.
 */
package app.embed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.controls2.ControlsOverlay;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;

public final class PlayerTouchLayout extends FrameLayout {
    /**
     * Set to 0 for the player and 1 for the overlay; each override casts target according to it.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public PlayerTouchLayout(ControlsOverlay controlsOverlay, Context context) {
        super(context);
        this.mode = 1;
        this.target = controlsOverlay;
    }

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
                // Input is reported to the activity first and then handled by its onTouchEvent;
                // since super is not called, child views never receive the event.
                PlayerActivity.access$userInput(playerActivity, event);
                return playerActivity.onTouchEvent(event);
            }
            default:
                return super.dispatchTouchEvent(event);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter("event", event);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    ((ControlsOverlay) this.target).dismissEditor();
                }
                // Returning true for every event claims ACTION_DOWN, so the later ACTION_UP is
                // delivered to this view.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
