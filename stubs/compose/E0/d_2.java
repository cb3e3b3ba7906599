package E0;

/**
 * Stand-in for Compose's ModifierLocalManager under its R8 name: d/e the inserted nodes and their
 * keys, b/c the removed ones, f whether an invalidation is posted; b(node, key, set) adds the nodes
 * after node that read key. The stand-in links no node chain, so none comes after a node and b adds
 * nothing.
 */
public class d_2 {
    public final W.d_2 d = new W.d_2(new Object[16]);
    public final W.d_2 e = new W.d_2(new Object[16]);
    public final W.d_2 b = new W.d_2(new Object[16]);
    public final W.d_2 c = new W.d_2(new Object[16]);
    public boolean f;

    public static void b(g0.n_2 node, h_2 key, java.util.HashSet<?> set) {
    }
}
