package t0;

/** Stand-in for Compose's PathNode.Close under its R8 name; c is the one instance. */
public final class i_2 {
    public static final i_2 c = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "close";
    }
}
