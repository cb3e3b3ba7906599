package app.emulator;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

/**
 * A timed step of the player; kind 2 takes a status message down once its time is up.
 */
public final class DelayedAction implements Runnable {
    public final EmulatorPlayerActivity activity;
    public final int kind;

    public DelayedAction(EmulatorPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showStatus(null);
    }
}
