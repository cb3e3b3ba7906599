package u;

/** Stand-in for Compose's FlingCalculator.FlingInfo under its R8 name: a fling's initial velocity, distance and duration (ms). */
public final class G_2 {
    public final float a;
    public final float b;
    public final long c;

    public G_2(float initialVelocity, float distance, long duration) {
        this.a = initialVelocity;
        this.b = distance;
        this.c = duration;
    }
}
