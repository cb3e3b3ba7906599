/*
 * Holds one client WebSocket's outgoing frame queue and writer, shared between frame writing and
 * failure handling under this object's lock. writeOneFrame removes one queued frame inside the
 * lock and writes it outside; fail runs only once, marks the connection failed and drops the
 * writer, then cancels the call and closes the streams outside the lock.
 */
package net.elvilio;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;

import okhttp3.Call;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * A client WebSocket connection as the writer and ping tasks read it: frames wait in
 * {@link #queue} until a WriterTask writes them, a PingTask pings every pingIntervalMillis, and
 * the first failure closes the connection.
 */
public final class WebSocketConnection {

    public final String name;

    public final Call call;

    public final long pingIntervalMillis;

    public final ArrayDeque<Frame> queue = new ArrayDeque<>();

    public final Closeable streams;

    public FrameWriter writer;

    public boolean failed;

    public boolean awaitingPong;

    public int sentPingCount;

    public Exception failure;

    public WebSocketConnection(String name, Call call, long pingIntervalMillis, BufferedSink sink, Closeable streams) {
        this.name = name;
        this.call = call;
        this.pingIntervalMillis = pingIntervalMillis;
        this.writer = new FrameWriter(sink);
        this.streams = streams;
    }

    /**
     * Returns false when the connection has failed, no frame is queued or no writer is set, and
     * true after one frame is written.
     */
    public final boolean writeOneFrame() throws IOException {
        FrameWriter frameWriter;
        Frame frame;
        synchronized (this) {
            if (failed) {
                return false;
            }
            frameWriter = writer;
            frame = queue.poll();
            if (frame == null || frameWriter == null) {
                return false;
            }
        }
        // Written outside the lock, so fail can run during a slow write; an IOException goes to
        // the caller.
        frameWriter.writeFrame(frame.opcode, frame.payload);
        return true;
    }

    public final void fail(Exception e, Response response) {
        Closeable toClose;
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
            failure = e;
            writer = null;
            toClose = streams;
        }
        if (call != null) {
            call.cancel();
        }
        try {
            toClose.close();
        } catch (IOException ignored) {
        }
    }
}
