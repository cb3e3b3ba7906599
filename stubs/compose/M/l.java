package M;

/**
 * Stand-in for Compose foundation's SelectableInfo under its R8 name: a the selectable's id, b and c
 * the raw start and end handle offsets, d the previous one (-1 for none), e its text layout; b(offset)
 * the anchor at an offset.
 */
public class l {
    public final long a;
    public final int b;
    public final int c;
    public final int d;
    public final O0.F_2 e;

    public l(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset, int rawPreviousHandleOffset, O0.F_2 textLayout) {
        this.a = selectableId;
        this.b = rawStartHandleOffset;
        this.c = rawEndHandleOffset;
        this.d = rawPreviousHandleOffset;
        this.e = textLayout;
    }

    /** anchorForOffset */
    public m b(int offset) {
        return new m(e.a(offset), offset, a);
    }
}
