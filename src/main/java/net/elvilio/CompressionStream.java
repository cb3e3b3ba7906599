/*
 * Pairs a raw DEFLATE codec with its own buffer and a stream built around both, so data can be
 * compressed or decompressed through one object. kind 1 builds an Inflater, and every other kind
 * builds a Deflater. close releases the stream that matches kind.
 */
package net.elvilio;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import q6.o_2;
import q6.t_2;

public final class CompressionStream implements Closeable {

    public final int kind;

    public final Object codec;

    public final Closeable stream;

    public final q6.i_2 buffer;

    public final boolean option;

    public CompressionStream(int kind, boolean option) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.option = option;
                this.buffer = new q6.i_2();
                // true selects nowrap mode: raw DEFLATE data with no zlib header or checksum.
                Inflater inflater = new Inflater(true);
                this.codec = inflater;
                this.stream = new o_2(new t_2(this.buffer), inflater);
                break;
            default:
                this.option = option;
                this.buffer = new q6.i_2();
                // -1 is Deflater.DEFAULT_COMPRESSION; true drops the zlib header and checksum, as
                // on the inflating side.
                Deflater deflater = new Deflater(-1, true);
                this.codec = deflater;
                this.stream = new g6.e_2(this.buffer, deflater);
                break;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((g6.e_2) this.stream).close();
                break;
            default:
                ((o_2) this.stream).close();
                break;
        }
    }
}
