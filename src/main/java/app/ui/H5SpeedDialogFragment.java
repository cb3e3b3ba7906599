package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;

import kotlin.jvm.functions.Function1;

/**
 * The H5 speed dialog (the menu's "ZixiaH5SpeedDialog", BrowserActionHandler kind 1 ordinal 63):
 * SpeedSettingsKt.SpeedSettingsSheet over the whole window in the app theme, starting from
 * initialSpeed (hundredths, 100 is 1.00x). Each speed the sheet applies is handed to
 * onSpeedChanged (through ActionCallback kind 30); its close button or a tap on the dimmed area
 * closes the dialog (ChildFinder kind 27). mode is the opener's (1 from the menu); the sheet reads
 * none of it.
 */
public final class H5SpeedDialogFragment extends BaseComposeFragment {
    public final int initialSpeed;
    public final Function1 onSpeedChanged;
    public final int mode;

    public H5SpeedDialogFragment(int initialSpeed, Function1 onSpeedChanged, int mode) {
        this.initialSpeed = initialSpeed;
        this.onSpeedChanged = onSpeedChanged;
        this.mode = mode;
        this.u0 = true;
    }

    @Override
    public final void setupContent() {
        getComposeView().setContent(new c0.b_2(-1206425519, new H5SpeedContent(this, 1), true));
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The sheet draws its own dimmed background over the whole window: a transparent,
                // undimmed window that fills the screen.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.CENTER);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
