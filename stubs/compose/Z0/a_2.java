package Z0;

/** Stand-in for Compose's BaselineShift (a value class over a float) under its R8 name: a the shift. */
public final class a_2 {
    public final float a;

    public a_2(float shift) {
        this.a = shift;
    }
}
