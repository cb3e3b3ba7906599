package errors;

/**
 * A translation service refused a request or gave no usable answer (its status or an empty text);
 * the message names the service and what went wrong. Translator2 blocks the service for its full
 * cool-down after it, unlike after an I/O error.
 */
public final class TranslateException extends Exception {
    public final int code;

    public TranslateException(String message) {
        this(message, 0);
    }

    public TranslateException(String message, int code) {
        super(message);
        this.code = code;
    }
}
