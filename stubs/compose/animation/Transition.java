package animation;

/**
 * Compose's Transition under the descriptive name app/util2 ArchiveViewUtil.2's animatedContent
 * takes: the state it is in (transitionState), the state it goes to (targetState) and the segment
 * between them. No frames run, so nothing moves it.
 */
public final class Transition {
    public final transitions.TransitionState transitionState;
    public final runtime.StateValue<Object> targetState;

    public Transition(transitions.TransitionState transitionState, runtime.StateValue<Object> targetState) {
        this.transitionState = transitionState;
        this.targetState = targetState;
    }

    public TransitionSegment getSegment() {
        return new TransitionSegment(transitionState.getCurrentState(), targetState.getValue());
    }
}
