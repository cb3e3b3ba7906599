package buffers;

import datamatrix.ViewBounds;

/**
 * Stand-in for zxing's Data Matrix error-correction layout of one symbol size under the name
 * buffers.CharBuffer (com.google.zxing.datamatrix.decoder.Version.ECBlocks, which zxing keeps
 * private): the error-correction code words per block and the block groups, each a ViewBounds
 * holding its block count (left) and data code words per block (top).
 */
public final class CharBuffer {

    public final int ecCodewords;
    public final ViewBounds[] blocks;

    public CharBuffer(int ecCodewords, ViewBounds blocks) {
        this.ecCodewords = ecCodewords;
        this.blocks = new ViewBounds[] {blocks};
    }

    /** Two block groups: the 144x144 symbol, whose blocks carry 62 error-correction code words. */
    public CharBuffer(ViewBounds first, ViewBounds second) {
        this.ecCodewords = 62;
        this.blocks = new ViewBounds[] {first, second};
    }
}
