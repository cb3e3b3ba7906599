package F0;

/**
 * Stand-in for Compose's node helpers (DelegatableNodeKt and the like) under their R8 name: n(node) is
 * invalidateDraw (the stand-in draws nothing, so there is nothing to redraw), w(node) requireOwner
 * (the stand-in attaches no node to an owner, so asking for one fails as for a detached node).
 */
public final class f_2 {
    private f_2() {
    }

    public static void n(g0.n_2 node) {
    }

    public static Object w(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }
}
