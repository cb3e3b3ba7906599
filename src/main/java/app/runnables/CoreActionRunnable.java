package app.runnables;

import app.emulator.EmulatorCore;
import app.emulator.callbacks.Factory;

/**
 * Work on the emulation thread for the core; kind 1 shuts the core down: the frame loop stops,
 * the persistent save is written, the core, audio track and frame are released and the thread
 * ends, then the callback runs on the main thread.
 */
public final class CoreActionRunnable implements Runnable {
    public final EmulatorCore core;
    public final int kind;
    public final Factory callback;

    public CoreActionRunnable(EmulatorCore core, int kind, Factory callback) {
        this.core = core;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        EmulatorCore core = this.core;
        core.finished = true;
        core.running = false;
        core.emulatorHandler.removeCallbacks(core.renderTask);
        core.saveState();
        core.release();
        core.emulatorThread.quitSafely();
        if (callback != null) core.mainHandler.post(callback::create);
    }
}
