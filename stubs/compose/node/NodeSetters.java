package node;

/** The descriptive name of Compose's ComposeUiNode.Companion (F0.j_2): the node constructor and setters. */
public final class NodeSetters {
    public static final F0.i_2 constructor = F0.j_2.b, CONSTRUCTOR = F0.j_2.b, factory = F0.j_2.b;
    public static final F0.h_2 setModifier = F0.j_2.d, SET_MODIFIER = F0.j_2.d, setMeasurePolicy = F0.j_2.f,
            SET_POLICY = F0.j_2.f, setCompositeKeyHash = F0.j_2.g, setKeyHash = F0.j_2.g, SET_KEY_HASH = F0.j_2.g,
            setLocalMap = F0.j_2.e, setLocals = F0.j_2.e, SET_LOCALS = F0.j_2.e;

    private NodeSetters() {
    }
}
