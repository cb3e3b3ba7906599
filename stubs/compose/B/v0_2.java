package B;

/** Stand-in for Compose's RowScopeInstance under its R8 name; a is the instance. */
public final class v0_2 implements u0_2 {
    public static final v0_2 a = new v0_2();
}
