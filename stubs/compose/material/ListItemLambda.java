package material;

/**
 * The content of one state of Compose's AnimatedContent under a descriptive name (app/util2
 * ArchiveViewUtil.2 makes it as kind 1 for each visible state): it runs the caller's content with
 * the transition scope and that state. No enter or exit animation runs.
 */
public final class ListItemLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final animation.Transition transition;
    public final Object state;
    public final kotlin.jvm.functions.Function1 transitionSpec;
    public final content.ContentScope scope;
    public final java.util.List<?> currentlyVisible;
    public final c0.b_2 content;
    public final int kind;

    public ListItemLambda(animation.Transition transition, Object state, kotlin.jvm.functions.Function1 transitionSpec,
            content.ContentScope scope, java.util.List<?> currentlyVisible, c0.b_2 content, int kind) {
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.currentlyVisible = currentlyVisible;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        U.Lambdas.invoke(content, scope, state, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
