package p0;

/** Stand-in for Compose's DrawStyle Fill under its R8 name: a the instance. */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
