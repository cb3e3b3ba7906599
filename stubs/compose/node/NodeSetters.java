package node;

/**
 * The descriptive name of Compose's ComposeUiNode.Companion (F0.j_2): the node constructor and the
 * setters of a node's modifier, measure policy, locals and key hash, under the names the files use.
 */
public class NodeSetters {
    public static final F0.j_2 COMPANION = F0.k_2.b;
    public static final F0.i_2 constructor = F0.j_2.b, CONSTRUCTOR = F0.j_2.b, Constructor = F0.j_2.b, factory = F0.j_2.b;
    public static final F0.h_2 setModifier = F0.j_2.d, SET_MODIFIER = F0.j_2.d, SetModifier = F0.j_2.d;
    public static final F0.h_2 setMeasurePolicy = F0.j_2.f, SET_POLICY = F0.j_2.f, SET_MEASURE_POLICY = F0.j_2.f,
            SetMeasurePolicy = F0.j_2.f;
    public static final F0.h_2 setCompositeKeyHash = F0.j_2.g, setKeyHash = F0.j_2.g, SET_KEY_HASH = F0.j_2.g,
            SET_COMPOSITE_KEY_HASH = F0.j_2.g, SetCompositeKeyHash = F0.j_2.g;
    public static final F0.h_2 setLocalMap = F0.j_2.e, setLocals = F0.j_2.e, SET_LOCALS = F0.j_2.e, SET_LOCAL_MAP = F0.j_2.e,
            setCompositionLocals = F0.j_2.e, setCompositionLocalMap = F0.j_2.e, SET_COMPOSITION_LOCALS = F0.j_2.e,
            SetDensity = F0.j_2.e, setCompositionNode = F0.j_2.e;

    protected NodeSetters() {
    }
}
