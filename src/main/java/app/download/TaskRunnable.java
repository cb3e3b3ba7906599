package app.download;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.Set;

import kotlin.Result;
import a5.ResultUtils;
import kotlin.Unit;
import app.emulator.EmulatorCallback;
import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;
import app.layout.LayoutEditorHolder;
import q5.Intrinsics;

// Runnable whose work is chosen by kind; the four objects hold the values captured for that kind.
// The kinds whose targets are not in the build yet wait in pending/app/download/TaskRunnable.2.java.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 8 is the emulator save result.
     */
    public final int kind;

    /**
     * Each kind casts these slots to its own types. A mismatch only shows up as ClassCastException
     * when the task runs.
     */
    public final Object subject;

   public final Object payload;

  public final Object label;
   public final Object callback;

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 8:
                EmulatorCore emulatorCore = (EmulatorCore) callback;
                Intrinsics.checkNotNullParameter("this$0", emulatorCore);
                Set stateKeys = (Set) label;
                EmulatorCallback saveCallback = (EmulatorCallback) payload;
                Object saveResult = subject;
                // subject is a Result. Success shows the saved message, and a failure is shown as
                // its own EmulatorException or a generic core error. The state keys, refresh and
                // onFinished run in both cases.
                boolean failed = saveResult instanceof Result.Failure;
                LayoutEditorHolder host = emulatorCore.controller;
                EmulatorPlayerActivity playerActivity = (EmulatorPlayerActivity) host.activity;
                if (!failed) {
                    Unit unit = (Unit) saveResult;
                    playerActivity.showStatus(playerActivity.getString(R.string.emu_saved));
                }
                Throwable error = ResultUtils.exceptionOrNull(saveResult);
                if (error != null) {
                    EmulatorException emulatorException = null;
                    if (error instanceof EmulatorException) {
                        emulatorException = (EmulatorException) error;
                    }
                    if (emulatorException == null) {
                        emulatorException = new EmulatorException(R.string.emu_core_failed);
                    }
                    host.showError(emulatorException);
                }
                playerActivity.saveSlots = stateKeys;
                playerActivity.refreshControls();
                saveCallback.onFinished();
                return;
        }
    }

    /**
     * Callback comes before label here, so callers must match the parameter order.
     */
    public TaskRunnable(Object subject, Object callback, Object label, Object payload, int kind) {
        this.kind = kind;

        this.subject = subject;
        this.callback = callback;

        this.label = label;
        this.payload = payload;


    }
}
