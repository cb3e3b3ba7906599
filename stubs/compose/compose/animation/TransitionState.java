package compose.animation;

/**
 * Stand-in for Compose's Transition under the descriptive name compose/animation's AnimationHelpers
 * gives it: the state it is in, as a state a composition reads. Not a renderer: no frames are run,
 * so update puts the transition at its new target at once, and it never seeks (isSeeking is false);
 * its segment goes from that state to itself.
 */
public final class TransitionState {
    private final U.d0_2<Object> state;

    public TransitionState(transitions.TransitionSource source, TransitionState parent, String label) {
        this.state = U.d_2.N(source.getTargetState(), U.P.m);
    }

    public boolean isSeeking() {
        return false;
    }

    public Segment getSegment() {
        return new Segment(state.getValue(), state.getValue());
    }

    /** updateTarget(targetState): the transition is at targetState */
    public void update(Object targetState, androidx.compose.runtime.Composer composer, int changed) {
        state.setValue(targetState);
    }

    /** Transition.Segment: the states a transition goes between. */
    public static final class Segment {
        private final Object initialState, targetState;

        Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        public Object getInitialState() {
            return initialState;
        }

        public Object getTargetState() {
            return targetState;
        }
    }
}
