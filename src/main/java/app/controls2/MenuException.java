package app.controls2;

/**
 * Raised by the profile store when a profile can't be saved. reason is the error key that the
 * controller manager turns into a message, such as "profile-capacity".
 */
public final class MenuException extends Exception {
    public final String reason;

    public MenuException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
