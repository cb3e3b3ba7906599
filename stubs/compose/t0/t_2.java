package t0;

/** Stand-in for Compose's PathNode.RelativeLineTo under its R8 name: one command of a vector path, recorded. */
public final class t_2 {
    public final float a, b;

    public t_2(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public String toString() {
        return "relativeLineTo[" + a + ", " + b + "]";
    }
}
