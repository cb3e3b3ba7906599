package u;

/** Stand-in for Compose's AndroidFlingSpline.FlingResult under its R8 name: a the distance and b the velocity coefficient. */
public final class a_2 {
    public final float a;
    public final float b;

    public a_2(float distanceCoefficient, float velocityCoefficient) {
        this.a = distanceCoefficient;
        this.b = velocityCoefficient;
    }
}
