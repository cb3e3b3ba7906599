/*
 * AppException subtype whose constructors take either nothing or a message.
 */
package app.error;

public final class MessageException extends AppException {
    public MessageException() {
    }

    public MessageException(String str) {
        super(str);
    }
}
