package compose.animation;

/** Stand-in for Compose's MutableTransitionState made from a target state (what updateTransition drives its Transition with). */
public final class TargetBasedTransitionSource extends transitions.TransitionSource {
    private final Object targetState;

    public TargetBasedTransitionSource(Object targetState) {
        this.targetState = targetState;
    }

    @Override
    public Object getTargetState() {
        return targetState;
    }
}
