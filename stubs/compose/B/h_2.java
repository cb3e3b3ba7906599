package B;

/** Stand-in for the alignment lambda that Compose's Arrangement.spacedBy(space, alignment) keeps, under its R8 name. */
public final class h_2 {
    public final int kind;
    public final int value;

    public h_2(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
