package app.runnables;

import app.emulator.EmulatorCore;

/**
 * Runs on the emulator thread. Kind 1 stops the core for good: no frame runs after it, the state is
 * kept, the core's resources are freed and its thread ends, then the callback runs.
 */
public final class CoreActionRunnable implements Runnable {
    public final EmulatorCore core;
    public final int kind;
    public final p5.a_2 callback;

    public CoreActionRunnable(EmulatorCore core, int kind, p5.a_2 callback) {
        this.core = core;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        core.finished = true;
        core.emulatorHandler.removeCallbacks(core.renderTask);
        core.saveState();
        core.release();
        core.emulatorThread.quitSafely();
        callback.d();
    }
}
