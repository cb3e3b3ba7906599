package widgets;

/**
 * A composed modifier's factory that R8 merged under this name; app/util2 ArchiveViewUtil.2 makes
 * kind 4, the reorderable list's draggableHandle for a ReorderableScope (effects.EffectSpec) with its
 * stop and start callbacks (as app/reader/ui ComposeLambda.2's case 4 builds it). Run, it gives the
 * modifier with the handle recorded; the stand-in does no gestures, so the callbacks are not called.
 */
public class ModifierFactoryLambda implements p5.f_2 {
    public final int kind;
    public final effects.EffectSpec scope;
    public final Object onDragStopped;
    public final Object onDragStarted;

    public ModifierFactoryLambda(int kind, effects.EffectSpec scope, Object onDragStopped, Object onDragStarted) {
        this.kind = kind;
        this.scope = scope;
        this.onDragStopped = onDragStopped;
        this.onDragStarted = onDragStarted;
    }

    @Override
    public Object g(Object modifier, Object composer, Object changed) {
        return androidx.compose.ui.node.ModifierNodeElement.chain((androidx.compose.ui.Modifier) modifier, "draggableHandle", scope.a, true);
    }
}
