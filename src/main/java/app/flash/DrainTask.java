/*
 * Two tasks of this kind can run on one channel at the same time, one writing and one reading.
 * Both read and change the connection's fields only while holding the handler's lock, and do
 * socket I/O outside it. Either one ends the channel through closeChannel$default when I/O fails
 * or the stream ends.
 */
package app.flash;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A socket channel's transfer: kind 0 writes the page's queued writes to the server in order until
 * the queue is empty; kind 1 reads the server's bytes and sends each read to the page as a numbered
 * "data" event, waiting while four are unacknowledged, and closes the channel at the end ("eof").
 */
public final class DrainTask implements Runnable {
    public final FlashSocketHandler handler;
    public final ProxyConnection connection;
    public final int kind;

    public DrainTask(FlashSocketHandler handler, ProxyConnection connection, int kind) {
        this.handler = handler;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            write();
        } else {
            read();
        }
    }

    private void write() {
        while (true) {
            WriteRecord record;
            OutputStream output;
            synchronized (handler.lock) {
                // The flag is cleared in the same locked step that finds the queue empty or the
                // channel closed.
                record = connection.closed ? null : connection.queue.poll();
                if (record == null) {
                    connection.headersSent = false;
                    return;
                }
            }
            // The write runs outside the lock, so a slow socket does not hold up others waiting on
            // it.
            try {
                output = connection.socket.getOutputStream();
                output.write(record.bytes);
                output.flush();
            } catch (IOException e) {
                close("write_failed", 28);
                return;
            }
            synchronized (handler.lock) {
                // The count drops by each record's size once it is written, so a 100-byte record
                // lowers it by 100.
                connection.attempts -= record.bytes.length;
            }
        }
    }

    private void read() {
        byte[] buffer = handler.bufferPool.acquire();
        try {
            InputStream input = connection.socket.getInputStream();
            while (true) {
                // Blocks until a permit is free. Each read takes one, so reading pauses while
                // every permit is in use.
                connection.slots.acquire();
                // Checked after the wait, so a channel closed meanwhile reads no more.
                if (connection.closed) {
                    return;
                }
                int count = input.read(buffer);
                if (count < 0) {
                    close("eof", 24);
                    return;
                }
                synchronized (handler.lock) {
                    // Checked again because the read ran without the lock.
                    if (connection.closed) {
                        return;
                    }
                    // Each event takes the next number: if ackNo is 5, this event is 5 and ackNo
                    // becomes 6.
                    long sequence = connection.ackNo++;
                    connection.retryCount++;
                    JSONObject payload = new JSONObject().put("sequence", sequence)
                            .put("data", Base64.encodeToString(buffer, 0, count, Base64.NO_WRAP));
                    handler.dispatchEvent(connection, "data", payload, sequence);
                }
            }
        } catch (IOException | JSONException e) {
            close("read_failed", 28);
        } catch (InterruptedException e) {
            // An interrupt restores the thread's flag and leaves the channel open.
            Thread.currentThread().interrupt();
        } finally {
            // The buffer goes back to the pool on every exit.
            handler.bufferPool.release(buffer);
        }
    }

    private void close(String code, int mask) {
        synchronized (handler.lock) {
            FlashSocketHandler.closeChannel$default(handler, connection, code, mask);
        }
    }
}
