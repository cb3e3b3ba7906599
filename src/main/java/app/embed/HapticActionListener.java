/*
 * Click listener that plays the virtual-key haptic on the stored layout and then runs the stored
 * action, discarding whatever create() returns.
 */
package app.embed;

import android.view.View;
import android.widget.LinearLayout;
import android.view.HapticFeedbackConstants;

import app.emulator.callbacks.Factory;

public final class HapticActionListener implements View.OnClickListener {
    public final int kind;
    public final LinearLayout view;
    public final Factory action;

    public HapticActionListener(LinearLayout linearLayout, Factory factory, int i) {
        this.kind = i;
        this.view = linearLayout;
        this.action = factory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches run the same steps, so the kind does not change behaviour.
        switch (this.kind) {
            case 0:
                LinearLayout linearLayout = this.view;
                q5.Intrinsics.f("$this_apply", linearLayout);
                Factory factory = this.action;
                q5.Intrinsics.f("$action", factory);
                // Feedback is triggered before the action, so it does not wait on whatever the
                // action does.
                linearLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                factory.create();
                break;
            default:
                LinearLayout linearLayout2 = this.view;
                q5.Intrinsics.f("$this_apply", linearLayout2);
                Factory factory2 = this.action;
                q5.Intrinsics.f("$action", factory2);
                linearLayout2.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                factory2.create();
                break;
        }
    }
}
