/*
 * Runs one channel's connect on a worker thread. The blocking steps (lookup, policy check,
 * connect) run outside handler.lock. Each step that changes the connection takes the lock and
 * rechecks cancellation first, so a channel closed in the meantime is never marked open. Every
 * failure ends in closeChannel under the lock.
 */
package app.flash;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;

import app.util2.AppUiUtils;

/**
 * Opens a page's socket channel: the host is resolved, its socket policy must allow the page's
 * origin (checkPolicy), then the socket connects before the channel's deadline, the page is told
 * "open" and the channel's reads start (DrainTask kind 1). A failure closes the channel with its code.
 */
public final class OpenTask implements Runnable {
    public final FlashSocketHandler handler;
    public final ProxyConnection connection;
    public final String host;
    public final int port;
    public final ChannelOrigin origin;

    public OpenTask(FlashSocketHandler handler, ProxyConnection connection, String host, int port, ChannelOrigin origin) {
        this.handler = handler;
        this.connection = connection;
        this.host = host;
        this.port = port;
        this.origin = origin;
    }

    @Override
    public void run() {
        // Created up front so it can be stored on the connection before connect blocks.
        Socket socket = new Socket();
        try {
            handler.throwIfCancelled(connection);
            InetAddress address;
            try {
                address = InetAddress.getByName(host);
            } catch (IOException e) {
                // A failed lookup reaches the page as the code dns.
                throw new ProxyException("dns");
            }
            handler.checkPolicy(connection, host, address, port);
            synchronized (handler.lock) {
                handler.throwIfCancelled(connection);
                connection.socket = socket;
            }
            // Connect waits for the time left before the channel's deadline, at least 1 ms because
            // a timeout of 0 waits forever, and at most 30 s. For example, 45 s left gives 30000,
            // and a deadline already passed gives 1.
            long remaining = Math.max(1L, connection.deadline - AppUiUtils.currentMillis());
            try {
                socket.connect(new InetSocketAddress(address, port), (int) Math.min(remaining, 30000L));
            } catch (IOException e) {
                // Rechecked first so that a channel cancelled while connecting fails as cancelled,
                // not as connect_failed.
                handler.throwIfCancelled(connection);
                throw new ProxyException("connect_failed");
            }
            synchronized (handler.lock) {
                handler.throwIfCancelled(connection);
                connection.finished = true;
                FlashSocketHandler.emitEvent$default(handler, connection, "open", null, 4);
            }
            // Reads start only after the open event is sent, outside the lock; a rejected task
            // lands in the last catch.
            handler.readExecutor.execute(new DrainTask(handler, connection, 1));
        } catch (ProxyException e) {
            synchronized (handler.lock) {
                FlashSocketHandler.closeChannel$default(handler, connection, e.code, 28);
            }
        } catch (IOException | JSONException | RejectedExecutionException e) {
            synchronized (handler.lock) {
                FlashSocketHandler.closeChannel$default(handler, connection, "connect_failed", 28);
            }
        }
    }
}
