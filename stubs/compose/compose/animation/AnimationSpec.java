package compose.animation;

/** A descriptive name of Compose's AnimationSpec: convertToVectorized gives its spec over animation vectors. */
public interface AnimationSpec {
    VectorizedSpec convertToVectorized(TwoWayConverter converter);
}
