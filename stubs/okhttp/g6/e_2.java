package g6;

import java.util.zip.Deflater;

import okio.DeflaterSink;
import okio.ForwardingSink;
import okio.Sink;

/** Stand-in for okio's DeflaterSink under R8's name g6.e_2, handing on to okio.DeflaterSink. */
public final class e_2 extends ForwardingSink {
    public e_2(Sink sink, Deflater deflater) {
        super(new DeflaterSink(sink, deflater));
    }
}
