package semantics;

/**
 * Compose's SemanticsModifierKt under a descriptive name (app/util2 ArchiveViewUtil.2's
 * painterImage): semantics(modifier, mergeDescendants, properties) chains a semantics element with
 * its block (recorded; the stand-in builds no semantics tree).
 */
public final class Semantics {
    private Semantics() {
    }

    public static g0.o_2 semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.node.ModifierNodeElement.chain(modifier, "semantics", mergeDescendants, properties);
    }
}
