package F0;

/**
 * Stand-in for Compose's LayoutNodeLayoutDelegate under its R8 name: a the node, d measure pending,
 * r its measure pass delegate, s the lookahead one (none: no lookahead), k the children reading
 * coordinates during placement, t the constraints of the pending measure; a() the node's outer
 * coordinator.
 */
public class O {
    public final G_2 a;
    public boolean d;
    public final M_2 r = new M_2(this);
    public L_2 s;
    public int k;
    public long t;
    private final e0_2 coordinator = new e0_2() {
    };

    public O(G_2 node) {
        this.a = node;
    }

    /** outerCoordinator */
    public e0_2 a() {
        return coordinator;
    }
}
