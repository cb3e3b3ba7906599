package app.emulator;

/**
 * Told on the main thread when a save or load of a state slot has ended, whether it worked or not.
 */
public interface EmulatorCallback {
    void onFinished();
}
