package animation;

/** Compose's TransitionKt under a descriptive name: createDeferredAnimation(transition, converter, label) in its default-mask form. */
public final class TransitionAnimations {
    private TransitionAnimations() {
    }

    public static DeferredAnimation createDeferredAnimation(Transition transition, VectorConverter converter, String label,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return new DeferredAnimation(transition, converter);
    }
}
