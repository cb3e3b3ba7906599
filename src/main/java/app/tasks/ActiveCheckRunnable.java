package app.tasks;

import android.os.SystemClock;

import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;
import app.flash.FlashController;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorNative;

/**
 * Kind 20: the page's Flash check, every 500 ms once the page's Flash reported "active": while the
 * page's Flash has said nothing ("alive") for more than 1.5 s the busy label shows; it ends with
 * the page's Flash or the view.
 *
 * Kind 25: the emulator's frame loop, on the emulation thread: while the core may run, the game
 * gets the held buttons and draws its next frame, which goes to the display, and the next frame is
 * posted at the core's frame rate. A failing frame stops the loop and shows the core failure.
 */
public final class ActiveCheckRunnable implements Runnable {
    public final int kind;
    public final EmulatorCore core;
    public final FlashController controller;

    public ActiveCheckRunnable(int kind, EmulatorCore core) {
        this.kind = kind;
        this.core = core;
        this.controller = null;
    }

    public ActiveCheckRunnable(int kind, FlashController controller) {
        this.kind = kind;
        this.core = null;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (kind == 20) {
            checkFlash();
            return;
        }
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

    private void checkFlash() {
        FlashController flash = controller;
        if (!flash.loaded || flash.webView.destroyed) {
            flash.setOverlayVisible(false);
            return;
        }
        flash.setOverlayVisible(SystemClock.uptimeMillis() - flash.lastUpdateTime > 1500L);
        flash.webView.postDelayed(this, 500L);
    }
}
