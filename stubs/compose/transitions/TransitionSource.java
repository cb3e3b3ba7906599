package transitions;

/**
 * Stand-in for Compose's TransitionState (what drives a Transition) under the descriptive name
 * compose/animation's AnimationHelpers gives it: getTargetState is the state it goes to.
 */
public abstract class TransitionSource {
    public abstract Object getTargetState();
}
