/*
 * Dismiss handler whose mode picks the action: mode 0 forwards to the player's exit-dialog
 * handler, mode 1 clears the browser's stored flash memory dialog, and any other mode cancels the
 * ObjectAnimator held as target.
 */
package app.embed;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;

import info.syvara.einkbro.activity.BrowserActivity;

import rs.rallavio.PlayerActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    /**
     * Its runtime type must match the mode, because each case casts it.
     */
    public final Object target;

    public DismissListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                PlayerActivity.onExitDialogDismissed((PlayerActivity) obj, dialog);
                break;
            case 1:
                ((BrowserActivity) obj).flashMemoryDialog = null;
                break;
            default:
                ((ObjectAnimator) obj).cancel();
                break;
        }
    }
}
