package v;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * Stand-in for Compose's infinite transition and animation-spec builders under the R8 name v.e_2:
 * n is rememberInfiniteTransition(), f its animateFloat (R8 folded in the start value 0), p is
 * tween(duration, delay, easing), m infiniteRepeatable(spec) and a Animatable(initialValue). Specs are
 * kept, not played: no frames run, so an animated value stays at its start.
 */
public final class e_2 {
    private e_2() {
    }

    /** What rememberInfiniteTransition() gives; its values run no frames. */
    public static final class InfiniteTransition {
    }

    /** rememberInfiniteTransition(): one transition per call site, kept across recompositions */
    public static InfiniteTransition n(int changed, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.L();
        if (!(remembered instanceof InfiniteTransition)) {
            remembered = new InfiniteTransition();
            composer.f0(remembered);
        }
        return (InfiniteTransition) remembered;
    }

    /** transition.animateFloat(0f, target, spec): one value per call site, kept across recompositions */
    public static compose.animation.G_2 f(InfiniteTransition transition, float target, AnimationSpec<Float> spec,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object remembered = composer.L();
        if (!(remembered instanceof compose.animation.G_2)) {
            remembered = new compose.animation.G_2(0.0F);
            composer.f0(remembered);
        }
        return (compose.animation.G_2) remembered;
    }

    /** Animatable(initialValue) with its default visibility threshold */
    public static d_2<Float, androidx.compose.animation.core.AnimationVector1D> a(float initialValue) {
        return new d_2<>(initialValue, null, 0.01F);
    }

    /** tween(durationMillis, delayMillis, easing) */
    public static TweenSpec<Float> p(int durationMillis, int delayMillis, compose.animation.A_2 easing, int mask) {
        return new TweenSpec<>(durationMillis, delayMillis, easing);
    }

    /** infiniteRepeatable(animation) with its default restart mode */
    public static InfiniteRepeatableSpec<Float> m(AnimationSpec<Float> animation, int mask) {
        return new InfiniteRepeatableSpec<>(animation);
    }
}
