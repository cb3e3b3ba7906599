package content;

/** Compose's AnimatedContentTransitionScopeImpl under a descriptive name: the transition animatedContent runs and the content's alignment. */
public final class ContentScope {
    public final animation.Transition transition;
    public g0.g_2 contentAlignment;

    public ContentScope(animation.Transition transition, g0.g_2 contentAlignment) {
        this.transition = transition;
        this.contentAlignment = contentAlignment;
    }
}
