package q6;

import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;
import okio.Timeout;

/** Stand-in for okio's InflaterSource under R8's name q6.o_2, handing on to okio.InflaterSource. */
public final class o_2 implements Source {
    public final InflaterSource source;

    public o_2(Source source, Inflater inflater) {
        this.source = new InflaterSource(source, inflater);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
