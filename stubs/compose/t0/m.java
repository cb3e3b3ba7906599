package t0;

/** Stand-in for Compose's PathNode.MoveTo under its R8 name: one command of a vector path, recorded. */
public final class m {
    public final float a, b;

    public m(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public String toString() {
        return "moveTo[" + a + ", " + b + "]";
    }
}
