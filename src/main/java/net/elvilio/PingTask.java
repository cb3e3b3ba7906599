/*
 * Periodic task that sends a ping frame on a WebSocketConnection and fails the connection if the
 * previous ping got no pong. Under the connection's lock it skips connections that have failed or
 * have no writer, counts the new ping, marks a pong as awaited and captures the writer, then
 * writes outside the lock. Every path returns intervalMillis.
 */
package net.elvilio;

import app.util.HashHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;

import q6.l;

public final class PingTask extends d6.a_2 {

    public final WebSocketConnection connection;

    public final long intervalMillis;

    public PingTask(String name, WebSocketConnection webSocketConnection, long intervalMillis) {
        super(name, true);
        this.connection = webSocketConnection;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final long a() {
        int pendingCount;
        FrameWriter frameWriter;
        WebSocketConnection wsConn = this.connection;
        synchronized (wsConn) {
            if (wsConn.failed) {
                return this.intervalMillis;
            }
            frameWriter = wsConn.writer;
            if (frameWriter == null) {
                return this.intervalMillis;
            }
            // -1 when no earlier ping is still waiting for its pong
            pendingCount = wsConn.awaitingPong ? wsConn.sentPingCount : -1;
            wsConn.sentPingCount++;
            wsConn.awaitingPong = true;
        }
        if (pendingCount != -1) {
            // pendingCount was read before this run's increment, so pendingCount - 1 leaves out
            // the unanswered ping; for example, after three pings with the third unanswered,
            // pendingCount is 3 and the message reports 2 successful ping/pongs.
            wsConn.fail(new SocketTimeoutException(HashHelper.appendInt(pendingCount - 1, " successful ping/pongs)", new StringBuilder("sent ping but didn't receive pong within ").append(wsConn.pingIntervalMillis).append("ms (after "))), null);
            return this.intervalMillis;
        }
        try {
            l payload = l.k;
            q5.j_2.f("payload", payload);
            // Opcode 9 is the WebSocket ping opcode.
            frameWriter.writeFrame(9, payload);
        } catch (IOException e) {
            // A failed write fails the connection, but the task still returns intervalMillis.
            wsConn.fail(e, null);
        }
        return this.intervalMillis;
    }
}
