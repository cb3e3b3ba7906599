package app.flash;

// Wraps the Flash bootstrap script with the current native pause state.
public final class FlashPauseScript {
    public boolean paused;

    /**
     * The same paused value is set before src runs and passed to the setter after it.
     */
    public String bootstrap(String src) {
        boolean currentState = paused;
        return "window.__quaralioFlashNativePausedV1 = "
                + currentState
                + ";\n"
                + src
                + "\nwindow.__quaralioSetFlashPaused?.("
                + currentState
                + ");";
    }
}
