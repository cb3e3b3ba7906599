package app.browser.tabs;

import android.app.Activity;
import android.view.View;

/**
 * Click listener chosen by kind. Kinds 1 and 2 are the Return buttons of the native Flash host's
 * failure screen and of the panic screen: the screen closes with the result it has already set.
 * Kind 13 is the gamepad button of the virtual controller's overlay: it opens the controller's
 * settings screen.
 */
public final class ReturnClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReturnClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 13) {
            app.controls2.VirtualControllerManager manager = ((app.controls2.ControlsOverlay) target).listener.manager;
            manager.pushScreen(new app.controls2.ActionLambda(manager, 8));
            return;
        }
        ((Activity) target).finish();
    }
}
