package vectorized;

/**
 * A descriptive name of Compose's VectorizedTweenSpec: a tween of durationMillis after delayMillis
 * along easing, kept for the animation it describes (the stand-in plays no frames).
 */
public final class VectorizedTweenSpec implements compose.animation.VectorizedSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final compose.animation.Easing easing;

    public VectorizedTweenSpec(int durationMillis, int delayMillis, compose.animation.Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
