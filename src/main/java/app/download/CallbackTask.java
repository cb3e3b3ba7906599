package app.download;

import app.emulator.EmulatorCallback;
import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;

import com.quaralio.R;

/**
 * A result handed back to the main thread; kind 9 is the emulator's load of a state slot: a
 * failure is shown as its own EmulatorException or a generic core error, and the callback is told
 * in both cases.
 */
public final class CallbackTask implements Runnable {
    public final Object result;
    public final EmulatorCallback callback;
    public final EmulatorCore core;
    public final int kind;

    public CallbackTask(Object result, EmulatorCallback callback, EmulatorCore core, int kind) {
        this.result = result;
        this.callback = callback;
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void run() {
        Throwable error = a5.ResultUtils.exceptionOrNull(result);
        if (error != null) {
            core.controller.showError(error instanceof EmulatorException
                    ? (EmulatorException) error : new EmulatorException(R.string.emu_core_failed));
        }
        callback.onFinished();
    }
}
