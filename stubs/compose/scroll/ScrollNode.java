package scroll;

/** Compose's ScrollableNode under the files' descriptive name: flingBehavior is its default fling, whose decay follows the density. */
public abstract class ScrollNode extends modifier.ModifierNode {
    public final FlingBehavior flingBehavior = new FlingBehavior();

    /** DefaultFlingBehavior: decaySpec is the decay a fling runs on. */
    public static class FlingBehavior {
        public compose.animation.DecaySpec decaySpec;
    }
}
