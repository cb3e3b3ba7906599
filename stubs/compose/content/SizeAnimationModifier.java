package content;

/** Compose's AnimatedContent size modifier under a descriptive name: a modifier element that keeps its scope, size animation and size transform state (recorded; nothing is sized). */
public final class SizeAnimationModifier implements g0.o_2 {
    public final ContentScope scope;
    public final animation.DeferredAnimation sizeAnimation;
    public final runtime.MutableState<?> sizeTransform;

    public SizeAnimationModifier(ContentScope scope, animation.DeferredAnimation sizeAnimation, runtime.MutableState<?> sizeTransform) {
        this.scope = scope;
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
    }
}
