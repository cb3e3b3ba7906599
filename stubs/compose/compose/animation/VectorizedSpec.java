package compose.animation;

/** A descriptive name of Compose's VectorizedAnimationSpec: an animation spec over animation vectors (kept, not played). */
public interface VectorizedSpec {
}
