package app.emulator;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

/**
 * The player's side of a save (kind 0) or load (kind 1) of a state slot: when the core is done, the
 * state controls are usable again.
 */
public final class StateCallback {
    public final EmulatorPlayerActivity activity;
    public final int kind;

    public StateCallback(EmulatorPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onFinished() {
        activity.transitioning = false;
        activity.refreshControls();
    }
}
