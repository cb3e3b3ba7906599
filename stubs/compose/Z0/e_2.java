package Z0;

/** Stand-in for Compose's LineBreak (a value class over an int) under its R8 name: b the default (Simple). */
public final class e_2 {
    public static final int b = 1;

    private e_2() {
    }
}
