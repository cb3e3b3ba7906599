package compose.animation;

/** Compose's SplineBasedFloatDecayAnimationSpec under the files' descriptive name: the decay of a fling, on its FlingCalculator. */
public class DecaySpec {
    public final X2.f_2 calculator;

    public DecaySpec(X2.f_2 calculator) {
        this.calculator = calculator;
    }
}
