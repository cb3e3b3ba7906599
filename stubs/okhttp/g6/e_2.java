package g6;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.Sink;
import okio.Timeout;

/** Stand-in for okio's DeflaterSink under R8's name g6.e_2, handing on to okio.DeflaterSink. */
public final class e_2 implements Sink {
    public final DeflaterSink sink;

    public e_2(Sink sink, Deflater deflater) {
        this.sink = new DeflaterSink(sink, deflater);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
