package material;

/**
 * The restart block of app/util2 ArchiveViewUtil.2's animatedContent under a descriptive name: it
 * keeps the call's arguments; the stand-in composer recomposes the whole content instead of calling it.
 */
public final class ListLambda {
    public final animation.Transition transition;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 transitionSpec;
    public final g0.g_2 contentAlignment;
    public final kotlin.jvm.functions.Function1 contentKey;
    public final c0.b_2 content;
    public final int changed;

    public ListLambda(animation.Transition transition, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            g0.g_2 contentAlignment, kotlin.jvm.functions.Function1 contentKey, c0.b_2 content, int changed) {
        this.transition = transition;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.contentAlignment = contentAlignment;
        this.contentKey = contentKey;
        this.content = content;
        this.changed = changed;
    }
}
