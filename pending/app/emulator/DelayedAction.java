package app.emulator;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

/** Kind 2: the player's timed status message goes away. */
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
