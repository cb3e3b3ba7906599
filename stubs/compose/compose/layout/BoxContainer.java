package compose.layout;

/**
 * Compose's Box with content under the descriptive name the reader's search palette calls:
 * show(modifier, contentAlignment, content, composer, changed, mask) records one node with the
 * box's measure policy (TopStart where no alignment is given) and composes content inside it, in
 * the box scope.
 */
public final class BoxContainer {
    private BoxContainer() {
    }

    public static void show(androidx.compose.ui.Modifier modifier, Object contentAlignment, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        Object policy = B.n_2.e(contentAlignment == null ? g0.b_2.g : contentAlignment, false);
        composer.startReplaceGroup(policy.getClass().getName().hashCode());
        F0.G_2 node = composer.emitLayout(modifier == null ? g0.l.a : modifier, content, androidx.compose.foundation.layout.a_2.a);
        node.measurePolicy = policy;
        composer.endReplaceGroup();
    }
}
