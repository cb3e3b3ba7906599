package app.tasks;

import android.os.SystemClock;

import app.emulator.EmulatorCore;

import info.syvara.einkbro.emulator.EmulatorNative;

/**
 * The emulator core's frame loop (kind 25): while the core may run, each run has the core render
 * one frame with the buttons held (the core's input bits), shows it and comes back at the next
 * frame's time.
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
        if (core.finished || !core.active || core.paused || core.nativeHandle == 0) {
            return;
        }
        if (EmulatorNative.INSTANCE.frame(core.nativeHandle, core.audioCounter.get(), core.videoBuffer, core.videoSize[0], core.videoSize[1]) < 0) {
            return;
        }
        core.frameCounter.incrementAndGet();
        core.renderFrame();
        long now = SystemClock.uptimeMillis();
        long next = (core.frameTime == 0 ? now : core.frameTime) + (long) (1000.0 / core.targetFps);
        core.frameTime = Math.max(next, now);
        core.emulatorHandler.postAtTime(this, core.frameTime);
    }
}
