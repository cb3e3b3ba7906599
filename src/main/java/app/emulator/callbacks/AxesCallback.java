package app.emulator.callbacks;

import app.controls2.ControlsOverlay;
import app.controls2.ControllerBinding;
import app.controls2.JoystickBindings;
import app.controls2.VirtualControllerManager;

import java.util.ArrayList;

/**
 * The controller's stick reports here (kind 0): each direction past half way holds the keys its
 * binding names, in the manager's key registry under the stick's touch, and a centred stick lets
 * them go.
 */
public final class AxesCallback {
    public final int kind;
    public final ControlsOverlay overlay;

    public AxesCallback(int kind, ControlsOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    public void onAxes(String touchId, double x, double y) {
        VirtualControllerManager manager = overlay.listener.manager;
        JoystickBindings bindings = manager.currentProfile.joystickBindings;
        ArrayList keys = new ArrayList();
        add(keys, y < -0.5 ? bindings.up : y > 0.5 ? bindings.down : null);
        add(keys, x < -0.5 ? bindings.left : x > 0.5 ? bindings.right : null);
        manager.profileCache.setEntries(touchId, keys);
    }

    private static void add(ArrayList keys, ControllerBinding binding) {
        if (binding == null) return;
        for (Object key : binding.keys) {
            if (!keys.contains(key)) keys.add(key);
        }
    }
}
