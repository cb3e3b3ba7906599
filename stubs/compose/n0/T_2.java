package n0;

/** Stand-in for Compose's Shadow under its R8 name: its colour, offset (packed) and blur radius; d is None. */
public final class T_2 {
    public static final T_2 d = new T_2(O.d(0xFF000000L), 0L, 0f);
    public final long color, offset;
    public final float blurRadius;

    public T_2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
