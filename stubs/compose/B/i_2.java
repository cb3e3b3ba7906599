package B;

/**
 * Stand-in for Compose's Arrangement under its R8 name: a Start, c Top, d Bottom, e SpaceBetween,
 * g Center, b End, f SpaceEvenly; g(space) is spacedBy(space). Recorded only.
 */
public class i_2 {
    static final class Named implements d_2 {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final W_2 a = new Named("Start");
    public static final W_2 b = new Named("End");
    public static final c_2 c = new Named("Top");
    public static final c_2 d = new Named("Bottom");
    public static final d_2 e = new Named("SpaceBetween");
    public static final d_2 f = new Named("SpaceEvenly");
    public static final d_2 g = new Named("Center");

    protected i_2() {
    }

    /** spacedBy(space) */
    public static f_2 g(float space) {
        return new f_2(space, null);
    }
}
