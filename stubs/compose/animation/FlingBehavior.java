package animation;

/** Compose's DefaultFlingBehavior under the descriptive name app/util2 ArchiveViewUtil.2's rememberFlingBehavior makes: a fling on the given decay. */
public final class FlingBehavior extends scroll.ScrollNode.FlingBehavior {
    public FlingBehavior(compose.animation.DecaySpec decaySpec) {
        this.decaySpec = decaySpec;
    }
}
