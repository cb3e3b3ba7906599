/*
 * Guards each read of a socket policy file: before every read it rechecks cancellation and cuts
 * the socket's read timeout to the time left, so all the reads together end by one deadline.
 */
package app.flash;

import java.io.IOException;
import java.net.Socket;

import app.util2.AppUiUtils;

/** The policy file read's deadline: checked, and the socket's timeout set, before each read. */
public final class PolicyReader {
    public final FlashSocketHandler handler;
    public final ProxyConnection connection;
    public final Socket socket;
    public final long readDeadline;

    public PolicyReader(FlashSocketHandler handler, ProxyConnection connection, Socket socket, long readDeadline) {
        this.handler = handler;
        this.connection = connection;
        this.socket = socket;
        this.readDeadline = readDeadline;
    }

    public void checkDeadline() throws IOException {
        handler.throwIfCancelled(connection);
        long remaining = readDeadline - AppUiUtils.currentMillis();
        if (remaining <= 0) {
            throw new ProxyException("policy_timeout");
        }
        // For example, 800 ms left sets an 800 ms timeout.
        socket.setSoTimeout((int) remaining);
    }
}
