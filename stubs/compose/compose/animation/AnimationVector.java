package compose.animation;

/** Compose's AnimationVector (v.r_2) under the descriptive name compose/animation's AnimationHelpers gives it: reset sets every component to 0. */
public abstract class AnimationVector extends v.r_2 {
    public abstract void reset();
}
