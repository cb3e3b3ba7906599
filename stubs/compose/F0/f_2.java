package F0;

/** Stand-in for Compose's DrawModifierNodeKt under its R8 name: n(node) is invalidateDraw; the stand-in draws nothing, so there is nothing to redraw. */
public final class f_2 {
    private f_2() {
    }

    public static void n(g0.n_2 node) {
    }
}
