package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeUiNode under its real name (F0.k_2 is its R8 name; the stand-in's
 * layout node F0.G_2 implements it). Its Companion hands out the same constructor and setters as
 * F0.j_2.
 */
public interface ComposeUiNode {
    Companion Companion = new Companion();

    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Companion {
        public Function0<ComposeUiNode> getConstructor() {
            return (Function0) F0.j_2.b;
        }

        public Function2<ComposeUiNode, Object, Unit> getSetModifier() {
            return (Function2) F0.j_2.d;
        }

        public Function2<ComposeUiNode, Object, Unit> getSetResolvedCompositionLocals() {
            return (Function2) F0.j_2.e;
        }

        public Function2<ComposeUiNode, Object, Unit> getSetMeasurePolicy() {
            return (Function2) F0.j_2.f;
        }

        public Function2 getSetCompositeKeyHash() {
            return F0.j_2.g;
        }
    }
}
