/*
 * Shows the orientation picker as a dialog fragment. p builds a G0.q0_2 view whose content is
 * OrientationPicker variant 1 for this fragment. v then stretches the dialog window to the full
 * screen and centers it.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;

public final class ComposeDialogFragment extends k.C_2 {
    @Override
    public final void o(Bundle bundle) {
        super.o(bundle);
        I(2, 0);
    }

    @Override
    public final View p(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q5.Intrinsics.f("inflater", layoutInflater);
        // The view is built from B() and returned. The picker receives this fragment, which it
        // passes on to its ActionCallback and ActionHandler.
        G0.q0_2 dialog = new G0.q0_2(B());
        dialog.setContent(new c0.b_2(-1764924352, new OrientationPicker(this, 1), true));
        return dialog;
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        // With no dialog or no window, the window step is skipped and nothing throws.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent drawable removes the frame. Clearing FLAG_DIM_BEHIND stops the
                // background from dimming.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
