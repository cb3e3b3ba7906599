package app.translate;

/**
 * A failed AI request: its kind, a message to show, the seconds to wait before a retry (from the
 * Retry-After header) and the cause. In the five-argument form the mask marks the arguments left
 * at their default (4: no retry time, 8: no cause), as the Kotlin compiler writes defaults.
 */
public final class AiError implements ChatResult {
    public final ErrorKind kind;
    public final String message;
    public final Long retryAfterSeconds;
    public final Throwable cause;

    public AiError(ErrorKind kind, String message, Long retryAfterSeconds, Throwable cause) {
        this.kind = kind;
        this.message = message;
        this.retryAfterSeconds = retryAfterSeconds;
        this.cause = cause;
    }

    public AiError(ErrorKind kind, String message, Long retryAfterSeconds, Throwable cause, int mask) {
        this(kind, message, (mask & 4) != 0 ? null : retryAfterSeconds, (mask & 8) != 0 ? null : cause);
    }

    @Override
    public String toString() {
        return "AiError(kind=" + kind + ", message=" + message + ", retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
