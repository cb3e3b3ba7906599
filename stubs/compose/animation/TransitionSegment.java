/*
 * Pairs a transition's start and target states; segments with equal states are equal.
 */
package animation;

/** Compose's Transition.Segment under a descriptive name: the states a transition goes between. */
public final class TransitionSegment {
    public final Object initialState, targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TransitionSegment && java.util.Objects.equals(initialState, ((TransitionSegment) other).initialState)
                && java.util.Objects.equals(targetState, ((TransitionSegment) other).targetState);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(initialState, targetState);
    }
}
