/*
 * Exercises the web socket writer, ping and compression tasks on a real loopback socket pair and
 * okio buffers. The first test gives a connection the client socket, queues one text frame and
 * reads what arrives on the server side. readFrame unmasks each client frame there. When the ping
 * task runs a second time with no pong in between, the connection is marked failed and the socket
 * is closed. The second test deflates text with one CompressionStream and inflates it with another
 * by moving the bytes between their buffers.
 */
package net.elvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import okio.ByteString;
import okio.Okio;

import org.junit.Test;

import q6.l;

public class WebSocketTasksTest {
    /**
     * Reads one frame with a payload under 126 bytes. It checks the first byte (0x81 for text,
     * 0x89 for ping) and the mask bit of the second byte, then XORs each payload byte with mask[i
     * % 4]. Longer payloads use extended length fields that this helper does not read.
     */
    private static byte[] readFrame(DataInputStream in, int expectedFirstByte) throws Exception {
        assertEquals(expectedFirstByte, in.readUnsignedByte());
        int second = in.readUnsignedByte();
        assertEquals(0x80, second & 0x80); // a client frame is masked
        byte[] mask = new byte[4];
        in.readFully(mask);
        byte[] payload = new byte[second & 0x7f];
        in.readFully(payload);
        for (int i = 0; i < payload.length; i++) {
            payload[i] ^= mask[i % 4];
        }
        return payload;
    }

    @Test
    public void writerSendsQueuedFramesAndPingFailsWithoutPong() throws Exception {
        // Port 0 lets the system pick a free port, a backlog of 1 suffices for the single client,
        // and all three sockets close when the try block ends.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             Socket client = new Socket("127.0.0.1", server.getLocalPort());
             Socket peer = server.accept()) {
            WebSocketConnection connection = new WebSocketConnection("ws", null, 30000L,
                    Okio.buffer(Okio.sink(client)), client);
            DataInputStream in = new DataInputStream(peer.getInputStream());

            connection.queue.add(new Frame(1, new l(ByteString.encodeUtf8("hello"))));
            WriterTask writer = new WriterTask(connection);
            // A return of 0 is expected once the writer has sent the one queued frame.
            assertEquals(0L, writer.a());
            assertEquals("hello", new String(readFrame(in, 0x81), StandardCharsets.UTF_8));
            assertEquals(-1L, writer.a()); // nothing left to write

            // Built with 30000 ms, the value its first run returns and the failure message below
            // quotes.
            PingTask ping = new PingTask("ws ping", connection, 30000L);
            assertEquals(30000L, ping.a());
            // The ping arrives with an empty payload and first byte 0x89.
            assertEquals(0, readFrame(in, 0x89).length);
            assertFalse(connection.failed);

            // No pong came back: the next ping fails the connection and closes its socket.
            ping.a();
            assertTrue(connection.failed);
            assertTrue(connection.failure instanceof SocketTimeoutException);
            assertEquals("sent ping but didn't receive pong within 30000ms (after 0 successful ping/pongs)",
                    connection.failure.getMessage());
            assertTrue(client.isClosed());
        }
    }

    @Test
    public void deflatedBytesInflateBack() throws Exception {
        byte[] text = "a frame, a frame, a frame".getBytes(StandardCharsets.UTF_8);
        // The first argument is 0 for the stream the test deflates with and 1 for the one it
        // inflates with.
        CompressionStream deflating = new CompressionStream(0, false);
        g6.e_2 sink = (g6.e_2) deflating.stream;
        okio.Buffer plain = new okio.Buffer().write(text);
        sink.write(plain, plain.size());
        sink.flush();

        CompressionStream inflating = new CompressionStream(1, false);
        // After the flush, everything in the deflater's buffer moves to the inflater's, followed
        // by the EMPTY_BLOCK bytes.
        inflating.buffer.buffer.writeAll(deflating.buffer.buffer);
        inflating.buffer.buffer.write(DeflateConstants.EMPTY_BLOCK.bytes);
        okio.Buffer out = new okio.Buffer();
        ((q6.o_2) inflating.stream).read(out, text.length);
        assertEquals("a frame, a frame, a frame", out.readUtf8());
        deflating.close();
        inflating.close();
    }
}
