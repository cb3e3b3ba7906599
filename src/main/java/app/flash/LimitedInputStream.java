/*
 * Wraps a response body read for FlashResourceProxy. Every read first checks the request for
 * cancellation, counts the bytes delivered and fails with "resource-size" once more than 134217728
 * bytes (128 × 1024 × 1024) arrive. Reaching end of stream marks it finished, after which reads
 * return -1, and reports EOF through the proxy's cancelTask. Any failure during a read closes the
 * stream, and close only reports CONSUMER_CLOSE to the proxy.
 */
package app.flash;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import q5.Intrinsics;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Running total of bytes delivered, compared against maxBytes after each read.
     */
    public long bytesRead;
    /**
     * Set once end of stream is seen; from then on reads return -1 without touching the wrapped
     * stream.
     */
    public volatile boolean finished;
    public final FlashResourceProxy fetchHost;
    public final long maxBytes;
    public final FetchRequest request;

    public LimitedInputStream(FlashResourceProxy host, InputStream input, FetchRequest request) {
        super(input);
        Intrinsics.checkNotNullParameter("input", input);
        fetchHost = host;
        maxBytes = 134217728L;
        this.request = request;
    }

    // Errors are not recorded anywhere.
    public final void reportError(ReadOperation operation, Exception exception) {
    }

    /**
     * A negative count means end of stream; otherwise the total grows. For example, at 134217700
     * bytes, a read of 29 makes 134217729, which is over the limit, so the stream closes and
     * throws.
     */
    public final void onBytesRead(int count) throws IOException {
        if (count < 0) {
            finished = true;
            fetchHost.cancelTask(request, false, FileSortComparator.EOF);
        } else {
            bytesRead += count;
            if (bytesRead > maxBytes) {
                try {
                    synchronized (fetchHost.lock) {
                    }
                } catch (Throwable ignored) {
                }

                close();
                throw new IOException("resource-size");
            }

        }
    }

    @Override
    public final int read() throws IOException {
        if (finished) {
            return -1;
        } else {
            try {
                fetchHost.checkCancelled(request);
                int value = in.read();
                // A single-byte read counts as 1 byte, or as end of stream when it returns -1.
                onBytesRead(value >= 0 ? 1 : -1);
                return value;
            } catch (Exception e) {
                try {
                    reportError(ReadOperation.READ, e);
                } catch (Throwable ignored) {
                }

                close();
                throw e;
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter("buffer", buffer);
        // Bounds are checked before anything else; a zero-length request returns 0 even after end
        // of stream.
        if (offset >= 0 && length >= 0 && length <= buffer.length - offset) {
            if (length == 0) {
                return 0;
            } else {
                if (finished) {
                    return -1;
                } else {
                    int value;
                    try {
                        fetchHost.checkCancelled(request);
                        // One byte past the limit is requested so an oversized body is detected.
                        value = in.read(buffer, offset, (int) Math.min(length, maxBytes - bytesRead + 1L));
                        // At the limit exactly, the request shrinks to 1 byte, so any further byte
                        // pushes the total over and raises the size error.
                        onBytesRead(value);
                    } catch (Exception e) {
                        try {
                            reportError(ReadOperation.READ, e);
                        } catch (Throwable ignored) {
                        }

                        close();
                        throw e;
                    }

                    return value;
                }
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void reset() throws IOException {
        throw new IOException("mark-unsupported");
    }

    /**
     * Skipping reads through a buffer in 8192-byte steps, so skipped bytes count toward the limit
     * and pass the cancellation check. It stops early at end of stream and returns 0 for a count
     * of 0 or less.
     */
    @Override
    public final long skip(long count) throws IOException {
        byte[] buffer = new byte[8192];

        long skipped;
        int value;
        for (skipped = 0L; skipped < count; skipped += value) {
            value = read(buffer, 0, (int) Math.min(8192, count - skipped));
            if (value < 0) {
                break;
            }
        }

        return skipped;
    }

    /**
     * The reported count is capped by the remaining budget and clamped to 0 once past it.
     */
    @Override
    public final int available() throws IOException {
        if (finished) {
            return 0;
        } else {
            try {
                fetchHost.checkCancelled(request);
                long value = Math.min(in.available(), maxBytes - bytesRead);
                return (int) (value < 0L ? 0L : value);
            } catch (Exception e) {
                try {
                    reportError(ReadOperation.AVAILABLE, e);
                } catch (Throwable ignored) {
                }

                close();
                throw e;
            }
        }
    }

    @Override
    public final void close() {
        fetchHost.cancelTask(request, true, FileSortComparator.CONSUMER_CLOSE);
    }
}
