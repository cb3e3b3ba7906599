package n0;

/** Stand-in for Compose's Canvas type under its R8 name; the stand-in draws nothing, so it has no members. */
public final class d_2 {
    private d_2() {
    }
}
