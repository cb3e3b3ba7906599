package F0;

import kotlin.Unit;

/**
 * Stand-in for the setters of Compose's ComposeUiNode companion (SetModifier, SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash) under their R8 name: each stores a value on a
 * layout node.
 */
public final class h_2 implements kotlin.jvm.functions.Function2<G_2, Object, Unit> {
    private final int what;

    public h_2(int what) {
        this.what = what;
    }

    @Override
    public Unit invoke(G_2 node, Object value) {
        switch (what) {
            case 0: node.modifier = value; break;
            case 1: node.measurePolicy = value; break;
            case 2: node.localMap = value; break;
            default: node.compositeKeyHash = ((Number) value).intValue(); break;
        }
        return Unit.INSTANCE;
    }
}
