package app.errors;

/** Kotlin's error(message) under a descriptive name: throws an IllegalStateException with the message. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static Void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
