package app.flash;

import java.util.ArrayDeque;

/** Read buffers of one size for the socket channels, at most max kept for reuse. */
public final class BufferPool {
    public final int size;
    public final int max;
    public final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public BufferPool(int size, int max) {
        this.size = size;
        this.max = max;
    }

    public synchronized byte[] acquire() {
        byte[] buffer = free.poll();
        return buffer != null ? buffer : new byte[size];
    }

    public synchronized void release(byte[] buffer) {
        if (free.size() < max) {
            free.add(buffer);
        }
    }
}
