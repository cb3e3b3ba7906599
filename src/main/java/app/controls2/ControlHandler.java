package app.controls2;

import app.emulator.callbacks.Function3;

import java.util.ArrayList;

/**
 * A press handler of the controller's overlay; kind 1 is an on-screen button's: while a press is
 * held, the keys of the button's binding are held in the manager's key registry under that press,
 * and its release lets them go.
 */
public final class ControlHandler implements Function3 {
    public final int kind;
    public final ControlsOverlay overlay;

    public ControlHandler(int kind, ControlsOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object controlId, Object press, Object down) {
        VirtualControllerManager manager = overlay.listener.manager;
        ArrayList keys = new ArrayList();
        if ((Boolean) down) {
            for (ButtonProfile button : manager.currentProfile.buttons) {
                if (button.id.equals(controlId)) keys.addAll(button.binding.keys);
            }
        }
        manager.profileCache.setEntries((String) press, keys);
        return kotlin.Unit.INSTANCE;
    }
}
