package u;

/** Stand-in for Compose's AnimatedVisibilityScope under its R8 name: the scope an AnimatedVisibility's content gets. */
public interface o_2 {
    /** The one scope the stand-in hands out. */
    o_2 INSTANCE = new o_2() {
    };
}
