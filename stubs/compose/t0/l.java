package t0;

/** Stand-in for Compose's PathNode.LineTo under its R8 name: one command of a vector path, recorded. */
public final class l {
    public final float a, b;

    public l(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public String toString() {
        return "lineTo[" + a + ", " + b + "]";
    }
}
