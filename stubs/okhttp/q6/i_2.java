package q6;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Source;
import okio.Timeout;

/**
 * Stand-in for okio's Buffer under R8's name q6.i_2: bytes written to it as a sink are read back
 * from it as a source, handing on to okio.Buffer.
 */
public final class i_2 implements Source, Sink {
    public final Buffer buffer = new Buffer();

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return buffer.read(sink, byteCount);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        buffer.write(source, byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
