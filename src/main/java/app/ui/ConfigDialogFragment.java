/*
 * Dialog fragment anchored to the bottom, whose Compose view shows DialogContentLambda type 1,
 * which builds the font picker with this fragment's ApplyCallback. setupContent fills the view
 * returned by getComposeView(). v() then sets the window to full width and content height after
 * super.v().
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import app.reader.ui2.ApplyCallback;

public final class ConfigDialogFragment extends BaseComposeFragment {
    public final ApplyCallback settingsConfig;

    public ConfigDialogFragment(ApplyCallback applyCallback) {
        this.settingsConfig = applyCallback;
    }

    @Override
    public final void setupContent() {
        G0.q0_2 O = getComposeView();
        O.setContent(new c0.b_2(-406203276, new DialogContentLambda(this, 1), true));
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        // A missing dialog or window leaves the layout unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
