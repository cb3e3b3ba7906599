package app.tasks;

import android.os.SystemClock;

import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorNative;

/**
 * The emulator's frame loop (kind 25), on the emulation thread: while the core may run, the game
 * gets the held buttons and draws its next frame, which goes to the display, and the next frame is
 * posted at the core's frame rate. A failing frame stops the loop and shows the core failure.
 */
public final class ActiveCheckRunnable implements Runnable {
    public final int kind;
    public final EmulatorCore core;

    public ActiveCheckRunnable(int kind, EmulatorCore core) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public void run() {
        EmulatorCore core = this.core;
        if (core.finished || !core.active || core.paused || core.nativeHandle == 0L) return;
        int result = EmulatorNative.INSTANCE.frame(core.nativeHandle, core.audioCounter.get(), core.videoBuffer,
                core.videoSize[0], core.videoSize[1]);
        if (result < 0) {
            EmulatorException error = new EmulatorException(R.string.emu_core_failed);
            core.mainHandler.post(() -> core.controller.showError(error));
            return;
        }
        core.renderFrame();
        core.frameCounter.incrementAndGet();
        long now = SystemClock.uptimeMillis();
        long step = Math.max(1L, Math.round(1000.0 / core.targetFps));
        // After a stall the loop starts again from now instead of running the missed frames.
        if (core.frameTime == 0L || core.frameTime + step < now) core.frameTime = now;
        core.frameTime += step;
        core.emulatorHandler.postAtTime(this, core.frameTime);
    }
}
