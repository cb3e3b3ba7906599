package fling;

/** Compose's FlingCalculator (X2.f_2) under the files' descriptive name, made with the platform's scroll friction. */
public class FlingCalculator extends X2.f_2 {
    public FlingCalculator(a1.b_2 density) {
        super(android.view.ViewConfiguration.getScrollFriction(), density);
    }
}
