package compose.animation;

/**
 * Stand-in for Compose's SeekableTransitionState under the descriptive name compose/animation's
 * AnimationHelpers gives it: its current and target state, as states a composition reads. The
 * stand-in runs no frames and never seeks, so only a caller moves them.
 */
public final class ControlSpec extends transitions.TransitionSource {
    public final U.d0_2<Object> currentState;
    public final U.d0_2<Object> targetState;

    public ControlSpec(Object initialState) {
        this.currentState = U.d_2.N(initialState, U.P.m);
        this.targetState = U.d_2.N(initialState, U.P.m);
    }

    @Override
    public Object getTargetState() {
        return targetState.getValue();
    }
}
