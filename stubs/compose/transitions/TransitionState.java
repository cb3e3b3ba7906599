package transitions;

/**
 * Compose's TransitionState under the descriptive name app/util2 ArchiveViewUtil.2's animatedContent
 * reads: the TransitionSource (the same class under compose/animation's name) with the state it is
 * in now, getCurrentState.
 */
public abstract class TransitionState extends TransitionSource {
    public abstract Object getCurrentState();
}
