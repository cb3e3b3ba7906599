/*
 * Click listener for a menu or control button: it plays the virtual-key haptic, may close the
 * owning FloatMenu for kind 0 or FullscreenControls for any other kind, then runs the stored
 * action. The owner is cast to match the kind, so an owner of the wrong type throws
 * ClassCastException.
 */
package app.embed;

import android.view.View;
import android.widget.FrameLayout;
import android.view.HapticFeedbackConstants;

import app.emulator.callbacks.Factory;

public final class HapticToggleListener implements View.OnClickListener {
    public final int kind;
    public final FrameLayout view;
    /**
     * Read with opposite sense in the two branches: kind 0 closes the menu when this is false, the
     * other kind hides the controls when it is true.
     */
    public final boolean enabled;
    public final Object owner;
    public final Factory action;

    public HapticToggleListener(FrameLayout frameLayout, boolean z, Object obj, Factory factory, int i) {
        this.kind = i;
        this.view = frameLayout;
        this.enabled = z;
        this.owner = obj;
        this.action = factory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.owner;
        Factory factory = this.action;
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = this.view;
                q5.Intrinsics.f("$this_apply", frameLayout);
                FloatMenu floatMenu = (FloatMenu) obj;
                q5.Intrinsics.f("this$0", floatMenu);
                q5.Intrinsics.f("$action", factory);
                frameLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (!this.enabled) {
                    // hideMenu is called before the action runs, not after it.
                    floatMenu.hideMenu();
                }
                factory.create();
                break;
            default:
                FrameLayout frameLayout2 = this.view;
                q5.Intrinsics.f("$this_apply", frameLayout2);
                app.browser.FullscreenControls fullscreenControls = (app.browser.FullscreenControls) obj;
                q5.Intrinsics.f("this$0", fullscreenControls);
                q5.Intrinsics.f("$action", factory);
                frameLayout2.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (this.enabled) {
                    fullscreenControls.hideControls();
                }
                factory.create();
                break;
        }
    }
}
