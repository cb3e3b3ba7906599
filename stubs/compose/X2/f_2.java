package X2;

/**
 * Stand-in for Compose's FlingCalculator under its R8 name: a(velocity) is the fling's info (its
 * distance and duration in ms) on Android's scroll curve, for the platform's scroll friction and
 * the density (fling.FlingCalculator is its descriptive name).
 */
public class f_2 {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private final float friction;
    private final float physicalCoefficient;

    public f_2(float friction, a1.b_2 density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665f * 39.37f * density.density() * 160.0f * 0.84f;
    }

    /** flingInfo(velocity) */
    public u.G_2 a(float velocity) {
        double deceleration = Math.log(0.35f * Math.abs(velocity) / (friction * physicalCoefficient));
        double decelMinusOne = DECELERATION_RATE - 1.0;
        long duration = (long) (1000.0 * Math.exp(deceleration / decelMinusOne));
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * deceleration));
        return new u.G_2(velocity, distance, duration);
    }
}
