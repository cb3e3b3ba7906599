package app.flash;

/**
 * The on-device translator's holder, of which DetectLanguage is a lambda. Only its instance is read
 * by a built file; the members that the files still in pending/ read (executor, translateTexts,
 * runSuspended) are in no file.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    private ExecutorHolder() {
    }
}
