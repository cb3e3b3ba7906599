package q6;

import java.util.zip.Inflater;

import okio.ForwardingSource;
import okio.InflaterSource;
import okio.Source;

/** Stand-in for okio's InflaterSource under R8's name q6.o_2, handing on to okio.InflaterSource. */
public final class o_2 extends ForwardingSource {
    public o_2(Source source, Inflater inflater) {
        super(new InflaterSource(source, inflater));
    }
}
