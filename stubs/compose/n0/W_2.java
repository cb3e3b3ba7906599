package n0;

/** Stand-in for Compose's SolidColor brush under its R8 name: one colour, recorded only. */
public final class W_2 extends G_2 {
    public final long a;

    public W_2(long color) {
        this.a = color;
    }
}
