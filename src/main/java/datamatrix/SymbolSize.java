/*
 * Holds a fixed table of 48 symbol size entries, each with outer and data dimensions and an
 * error-correction layout, and derives each entry's total codeword count once in the constructor.
 * Entries 1 to 24 have equal symbolWidth and symbolHeight. In entries 25 to 48, symbolWidth is
 * always smaller than symbolHeight. Indexes run from 1 to 48 in array order, so an entry's index
 * is its position in SIZES plus one, and toString prints that index.
 */
package datamatrix;

import buffers.CharBuffer;

public final class SymbolSize
{
    /**
     * Stored by reference; its ecCodewords and blocks are read only once, to compute
     * totalCodewords.
     */
    public final CharBuffer ecBlocks;
    public final int index;
    public final int totalCodewords;
    public final int symbolWidth;
    public final int symbolHeight;
    public final int dataWidth;
    public final int dataHeight;

    /**
     * Every ViewBounds here is built with kind 0, and the constructor reads its left as a block
     * count and its top as per-block codewords; entry 24 is the only one whose CharBuffer is built
     * from two ViewBounds instead of a number and one ViewBounds.
     */
    public static final SymbolSize[] SIZES = {new SymbolSize(1, 10, 10, 8, 8, new CharBuffer(5, new ViewBounds(1, 3, 0))), new SymbolSize(2, 12, 12, 10, 10, new CharBuffer(7, new ViewBounds(1, 5, 0))), new SymbolSize(3, 14, 14, 12, 12, new CharBuffer(10, new ViewBounds(1, 8, 0))), new SymbolSize(4, 16, 16, 14, 14, new CharBuffer(12, new ViewBounds(1, 12, 0))), new SymbolSize(5, 18, 18, 16, 16, new CharBuffer(14, new ViewBounds(1, 18, 0))), new SymbolSize(6, 20, 20, 18, 18, new CharBuffer(18, new ViewBounds(1, 22, 0))), new SymbolSize(7, 22, 22, 20, 20, new CharBuffer(20, new ViewBounds(1, 30, 0))), new SymbolSize(8, 24, 24, 22, 22, new CharBuffer(24, new ViewBounds(1, 36, 0))), new SymbolSize(9, 26, 26, 24, 24, new CharBuffer(28, new ViewBounds(1, 44, 0))), new SymbolSize(10, 32, 32, 14, 14, new CharBuffer(36, new ViewBounds(1, 62, 0))), new SymbolSize(11, 36, 36, 16, 16, new CharBuffer(42, new ViewBounds(1, 86, 0))), new SymbolSize(12, 40, 40, 18, 18, new CharBuffer(48, new ViewBounds(1, 114, 0))), new SymbolSize(13, 44, 44, 20, 20, new CharBuffer(56, new ViewBounds(1, 144, 0))), new SymbolSize(14, 48, 48, 22, 22, new CharBuffer(68, new ViewBounds(1, 174, 0))), new SymbolSize(15, 52, 52, 24, 24, new CharBuffer(42, new ViewBounds(2, 102, 0))), new SymbolSize(16, 64, 64, 14, 14, new CharBuffer(56, new ViewBounds(2, 140, 0))), new SymbolSize(17, 72, 72, 16, 16, new CharBuffer(36, new ViewBounds(4, 92, 0))), new SymbolSize(18, 80, 80, 18, 18, new CharBuffer(48, new ViewBounds(4, 114, 0))), new SymbolSize(19, 88, 88, 20, 20, new CharBuffer(56, new ViewBounds(4, 144, 0))), new SymbolSize(20, 96, 96, 22, 22, new CharBuffer(68, new ViewBounds(4, 174, 0))), new SymbolSize(21, 104, 104, 24, 24, new CharBuffer(56, new ViewBounds(6, 136, 0))), new SymbolSize(22, 120, 120, 18, 18, new CharBuffer(68, new ViewBounds(6, 175, 0))), new SymbolSize(23, 132, 132, 20, 20, new CharBuffer(62, new ViewBounds(8, 163, 0))), new SymbolSize(24, 144, 144, 22, 22, new CharBuffer(new ViewBounds(8, 156, 0), new ViewBounds(2, 155, 0))), new SymbolSize(25, 8, 18, 6, 16, new CharBuffer(7, new ViewBounds(1, 5, 0))), new SymbolSize(26, 8, 32, 6, 14, new CharBuffer(11, new ViewBounds(1, 10, 0))), new SymbolSize(27, 12, 26, 10, 24, new CharBuffer(14, new ViewBounds(1, 16, 0))), new SymbolSize(28, 12, 36, 10, 16, new CharBuffer(18, new ViewBounds(1, 22, 0))), new SymbolSize(29, 16, 36, 14, 16, new CharBuffer(24, new ViewBounds(1, 32, 0))), new SymbolSize(30, 16, 48, 14, 22, new CharBuffer(28, new ViewBounds(1, 49, 0))), new SymbolSize(31, 8, 48, 6, 22, new CharBuffer(15, new ViewBounds(1, 18, 0))), new SymbolSize(32, 8, 64, 6, 14, new CharBuffer(18, new ViewBounds(1, 24, 0))), new SymbolSize(33, 8, 80, 6, 18, new CharBuffer(22, new ViewBounds(1, 32, 0))), new SymbolSize(34, 8, 96, 6, 22, new CharBuffer(28, new ViewBounds(1, 38, 0))), new SymbolSize(35, 8, 120, 6, 18, new CharBuffer(32, new ViewBounds(1, 49, 0))), new SymbolSize(36, 8, 144, 6, 22, new CharBuffer(36, new ViewBounds(1, 63, 0))), new SymbolSize(37, 12, 64, 10, 14, new CharBuffer(27, new ViewBounds(1, 43, 0))), new SymbolSize(38, 12, 88, 10, 20, new CharBuffer(36, new ViewBounds(1, 64, 0))), new SymbolSize(39, 16, 64, 14, 14, new CharBuffer(36, new ViewBounds(1, 62, 0))), new SymbolSize(40, 20, 36, 18, 16, new CharBuffer(28, new ViewBounds(1, 44, 0))), new SymbolSize(41, 20, 44, 18, 20, new CharBuffer(34, new ViewBounds(1, 56, 0))), new SymbolSize(42, 20, 64, 18, 14, new CharBuffer(42, new ViewBounds(1, 84, 0))), new SymbolSize(43, 22, 48, 20, 22, new CharBuffer(38, new ViewBounds(1, 72, 0))), new SymbolSize(44, 24, 48, 22, 22, new CharBuffer(41, new ViewBounds(1, 80, 0))), new SymbolSize(45, 24, 64, 22, 14, new CharBuffer(46, new ViewBounds(1, 108, 0))), new SymbolSize(46, 26, 40, 24, 18, new CharBuffer(38, new ViewBounds(1, 70, 0))), new SymbolSize(47, 26, 48, 24, 22, new CharBuffer(42, new ViewBounds(1, 90, 0))), new SymbolSize(48, 26, 64, 24, 14, new CharBuffer(50, new ViewBounds(1, 118, 0)))};

    @Override
    public final String toString() {
        return String.valueOf(this.index);
    }

    public SymbolSize(int i, int i2, int i3, int i4, int i5, CharBuffer charBuffer) {
        this.index = i;
        this.symbolWidth = i2;
        this.symbolHeight = i3;
        this.dataWidth = i4;
        this.dataHeight = i5;
        this.ecBlocks = charBuffer;
        // For ViewBounds(1, 3, 0), meaning left 1 and top 3, the sum gains (3 + ecCodewords) * 1.
        // For ViewBounds(2, 102, 0) it gains (102 + ecCodewords) * 2, so each extra block repeats
        // its error-correction codewords.
        int i6 = 0;
        // each block group contributes (data + error correction codewords) per block, times its block count
        for (ViewBounds viewBounds : charBuffer.blocks) {
            i6 += (viewBounds.top + charBuffer.ecCodewords) * viewBounds.left;
        }
        // Fixed at construction: left and top on ViewBounds are mutable, and changing them later
        // would not update this total.
        this.totalCodewords = i6;
    }
}
