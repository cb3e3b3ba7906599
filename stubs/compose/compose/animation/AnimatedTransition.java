package compose.animation;

/**
 * Stand-in for Compose's Transition.TransitionAnimationState (one value a transition animates)
 * under the descriptive name compose/animation's AnimationHelpers gives it: value, a state a
 * composition reads. No frames are run, so a new target is the value at once.
 */
public final class AnimatedTransition {
    public final U.d0_2<Object> value;

    public AnimatedTransition(TransitionState transition, Object initialValue, AnimationVector velocityVector, TwoWayConverter typeConverter) {
        this.value = U.d_2.N(initialValue, U.P.m);
    }

    /** updateInitialAndTargetValue(initial, target, spec) */
    public void updateTarget(Object initialValue, Object targetValue, TransitionSpec spec) {
        value.setValue(targetValue);
    }

    /** updateTargetValue(target, spec) */
    public void setTarget(Object targetValue, TransitionSpec spec) {
        value.setValue(targetValue);
    }
}
