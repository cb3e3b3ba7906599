package layout;

/** The descriptive name of Compose's Arrangement (B.i_2), under the names the files use. */
public final class Arrangements extends B.i_2 {
    public static final B.W_2 START = a, Start = a, start = a, end = b, rowArrangement = a;
    public static final B.c_2 TOP = c, Top = c, top = c, columnArrangement = c;
    public static final B.d_2 CENTER = g, center = g, spaceBetween = e, SpaceBetween = e;

    private Arrangements() {
    }

    public static B.f_2 spacedBy(float space) {
        return g(space);
    }

    public static B.f_2 spaced(float space) {
        return g(space);
    }
}
