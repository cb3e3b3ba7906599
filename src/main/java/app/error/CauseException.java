/*
 * AppException subtype whose constructors take either nothing or a cause.
 */
package app.error;

public final class CauseException extends AppException {
    public CauseException() {
    }

    public CauseException(Throwable th) {
        super(th);
    }
}
