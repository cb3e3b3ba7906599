package app.browser.callbacks;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.ref.Reference;

import rs.rallavio.PlayerActivity;
import android.widget.LinearLayout;

/**
 * Runs one of several unrelated UI and network tasks, chosen by action and applied to target. The
 * target's runtime type must match what that action casts to, or run() fails with
 * ClassCastException. Actions 13 and 14 (the embedded player's key and touch events) and 23 (a
 * panel's focus) are here; the others wait in pending/app/browser/callbacks/ActionRunnable.2.java.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.action) {
            case 23:
                ((LinearLayout) obj).requestFocus();
                break;
            case 13:
                PlayerActivity.Companion companion = PlayerActivity.Companion;
                Reference reference = PlayerActivity.current;
                // With no live player activity the key event is dropped.
                if (reference != null) {
                    PlayerActivity playerActivity = (PlayerActivity) reference.get();
                    if (playerActivity != null) {
                        playerActivity.embeddedKey$flash_native_release((KeyEvent) obj);
                        break;
                    }
                }
                break;
            case 14:
                MotionEvent motionEvent2 = (MotionEvent) obj;
                // The finally recycles the event on every path, including after delivery and after
                // the break inside the try. The player must not keep the event past the call.
                try {
                    PlayerActivity.Companion companion2 = PlayerActivity.Companion;
                    Reference reference2 = PlayerActivity.current;
                    if (reference2 != null) {
                        PlayerActivity playerActivity2 = (PlayerActivity) reference2.get();
                        if (playerActivity2 != null) {
                            playerActivity2.embeddedTouch$flash_native_release(motionEvent2);
                            break;
                        }
                    }
                } finally {
                    motionEvent2.recycle();
                }
                break;
        }
    }
}
