package app.emulator;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

/**
 * The player's end of a state operation: kind 0 a save, kind 1 a load. Either way the state
 * controls are usable again and the game runs on if it may.
 */
public final class StateCallback implements EmulatorCallback {
    public final EmulatorPlayerActivity activity;
    public final int kind;

    public StateCallback(EmulatorPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFinished() {
        activity.transitioning = false;
        activity.refreshControls();
        activity.syncRunState();
    }
}
