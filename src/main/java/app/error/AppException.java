/*
 * Checked base exception for the app, built empty, from a message, or from a cause.
 */
package app.error;

public class AppException extends Exception {
    public AppException() {

    }

    public AppException(String str) {
        super(str);
    }

    public AppException(Throwable th) {
        super(th);
    }
}
