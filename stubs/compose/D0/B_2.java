package D0;

/**
 * Stand-in for Compose's LayoutNodeSubcompositionsState under its R8 name: g its root layout node,
 * u the children's version it last saw, m_2 the state of each slot by slot id.
 */
public class B_2 {
    public final F0.G_2 g;
    public int u;
    public final java.util.LinkedHashMap<Object, t_2> m_2 = new java.util.LinkedHashMap<>();

    public B_2(F0.G_2 root) {
        this.g = root;
    }
}
