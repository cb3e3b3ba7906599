package app.controls2;

import app.emulator.callbacks.Function3;

import java.util.ArrayList;

/**
 * A press handler of the controller's overlay; kind 1 is an on-screen button's: while a press is
 * held, the keys of the button's binding are held in the manager's key registry under that press,
 * and its release lets them go. A turbo button's keys are pressed and let go by a PulseTask at the
 * button's rate while the press is held.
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
        Runnable pulse = manager.pendingRunnables.remove(press);
        if (pulse != null) {
            manager.mainHandler.removeCallbacks(pulse);
        }
        ArrayList keys = new ArrayList();
        if ((Boolean) down) {
            for (ButtonProfile button : manager.currentProfile.buttons) {
                if (button.id.equals(controlId)) {
                    keys.addAll(button.binding.keys);
                    if (button.turboEnabled) {
                        // A press every 1000 / rate ms: the keys go down for half of it, up for the other half.
                        kotlin.jvm.internal.Ref.BooleanRef on = new kotlin.jvm.internal.Ref.BooleanRef();
                        on.element = true;
                        PulseTask task = new PulseTask(manager, (String) press, on, button.binding, Math.max(1L, Math.round(500 / button.turboRate)));
                        manager.pendingRunnables.put((String) press, task);
                        manager.mainHandler.postDelayed(task, task.periodMs);
                    }
                }
            }
        }
        manager.profileCache.setEntries((String) press, keys);
        return kotlin.Unit.INSTANCE;
    }
}
