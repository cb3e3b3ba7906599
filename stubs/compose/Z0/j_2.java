package Z0;

/** Stand-in for Compose's TextDecoration under its R8 name: its mask of lines; b is None. */
public final class j_2 {
    public static final j_2 b = new j_2(0);
    public final int mask;

    public j_2(int mask) {
        this.mask = mask;
    }
}
