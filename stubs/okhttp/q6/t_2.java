package q6;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** Stand-in for okio's buffered source under R8's name q6.t_2, handing on to Okio.buffer. */
public final class t_2 implements Source {
    public final BufferedSource source;

    public t_2(Source source) {
        this.source = Okio.buffer(source);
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
