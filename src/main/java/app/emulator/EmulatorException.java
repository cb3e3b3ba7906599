package app.emulator;

/**
 * A failure of the emulator player that the player shows as a message: messageId is the string
 * resource of that message.
 */
public final class EmulatorException extends RuntimeException {
    public final int messageId;

    public EmulatorException(int messageId) {
        this.messageId = messageId;
    }
}
