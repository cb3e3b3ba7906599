package Z0;

/** Stand-in for Compose's TextGeometricTransform under its R8 name: its scale and skew along x; c is None. */
public final class n_2 {
    public static final n_2 c = new n_2(1f, 0f);
    public final float scaleX, skewX;

    public n_2(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
