package p0;

/** Stand-in for Compose's CanvasDrawScope under its R8 name; the stand-in draws nothing, so it has no members. */
public final class b_2 {
    private b_2() {
    }
}
