/*
 * Task with two modes chosen by the constructor used: kind 0 calls the connection's writeOneFrame
 * each run, and kind 1 cancels the connection's call.
 */
package net.elvilio;

import okhttp3.Call;

import java.io.IOException;

public final class WriterTask extends d6.a_2 {

    public final int kind;

    public final WebSocketConnection connection;

    public WriterTask(WebSocketConnection webSocketConnection) {
        super(webSocketConnection.name + " writer", true);
        this.kind = 0;
        this.connection = webSocketConnection;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                WebSocketConnection wsConn = this.connection;
                try {
                    // Returns 0 when writeOneFrame returns true, and -1 when it returns false or
                    // throws, after the IOException has failed the connection.
                    if (wsConn.writeOneFrame()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    wsConn.fail(e, null);
                }
                return -1L;
            default:
                Call call = this.connection.call;
                q5.j_2.c(call);
                call.cancel();
                return -1L;
        }
    }

    /**
     * The named constructor selects kind 1, the cancel mode.
     */
    public WriterTask(String name, WebSocketConnection webSocketConnection) {
        super(name, true);
        this.kind = 1;
        this.connection = webSocketConnection;
    }
}
