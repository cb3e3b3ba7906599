package compose.animation;

/**
 * Stand-in for Compose's Transition.DeferredAnimation under the descriptive name compose/animation's
 * AnimationHelpers gives it: its transition and its data (DeferredAnimationData), a state that
 * stays null until the animation is first read (animate), which no file does.
 */
public final class DeferredAnimation {
    public final TransitionState transition;
    public final U.d0_2<Object> data = U.d_2.N(null, U.P.m);

    public DeferredAnimation(TransitionState transition, TwoWayConverter typeConverter, String label) {
        this.transition = transition;
    }
}
