package M;

/** Stand-in for Compose foundation's Selection.AnchorInfo under its R8 name: a the text direction at the anchor, b the offset, c the selectable's id. */
public class m {
    public final Z0.h_2 a;
    public final int b;
    public final long c;

    public m(Z0.h_2 direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
