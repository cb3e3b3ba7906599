package q6;

import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/** Stand-in for okio's buffered source under R8's name q6.t_2, handing on to Okio.buffer. */
public final class t_2 extends ForwardingSource {
    public t_2(Source source) {
        super(Okio.buffer(source));
    }
}
