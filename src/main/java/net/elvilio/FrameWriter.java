package net.elvilio;

import java.io.IOException;
import java.util.Random;

import okhttp3.internal.ws.WebSocketWriter;
import okio.BufferedSink;

import q6.l;

/**
 * Writes client WebSocket frames (RFC 6455, masked) to the connection's sink, handing on to
 * okhttp's WebSocketWriter. Opcode 9 is a ping, 10 a pong, any other a data frame of that opcode.
 */
public final class FrameWriter {

    public final WebSocketWriter writer;

    public FrameWriter(BufferedSink sink) {
        this.writer = new WebSocketWriter(true, sink, new Random(), false, false, 0L);
    }

    public final void writeFrame(int opcode, l payload) throws IOException {
        switch (opcode) {
            case 9:
                writer.writePing(payload.bytes);
                break;
            case 10:
                writer.writePong(payload.bytes);
                break;
            default:
                writer.writeMessageFrame(opcode, payload.bytes);
                break;
        }
    }
}
