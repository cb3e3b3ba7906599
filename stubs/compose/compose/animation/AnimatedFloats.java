package compose.animation;

/** A descriptive name of Compose's Animatable(initialValue) (v.e_2.a), as app/call's CallState calls it. */
public final class AnimatedFloats {
    private AnimatedFloats() {
    }

    /** Animatable(initialValue) */
    public static v.d_2<Float, androidx.compose.animation.core.AnimationVector1D> create(float initialValue) {
        return v.e_2.a(initialValue);
    }
}
