package compose.animation;

/**
 * Stand-in for Compose's DeferredAnimation.DeferredAnimationData under the descriptive name
 * compose/animation's AnimationHelpers gives it: the animation it drives, the mapping of a
 * transition state to the animated value (toVector) and the choice of spec for a segment.
 */
public final class DeferredAnimationData {
    public final AnimatedTransition animation;
    public final kotlin.jvm.internal.Lambda toVector;
    public final kotlin.jvm.internal.Lambda specSelector;

    public DeferredAnimationData(AnimatedTransition animation, kotlin.jvm.internal.Lambda toVector, kotlin.jvm.internal.Lambda specSelector) {
        this.animation = animation;
        this.toVector = toVector;
        this.specSelector = specSelector;
    }
}
