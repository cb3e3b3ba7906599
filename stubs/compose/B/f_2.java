package B;

/** Stand-in for Compose's Arrangement.SpacedAligned (spacedBy) under its R8 name: the space, recorded. */
public final class f_2 implements d_2 {
    public final float space;
    public final Object alignment;

    public f_2(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
