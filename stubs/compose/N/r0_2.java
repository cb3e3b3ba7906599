package N;

/** Stand-in for Compose material3's SliderColors under its R8 name: the colours, recorded only. */
public final class r0_2 {
    public final long[] colors;

    public r0_2(long... colors) {
        this.colors = colors;
    }
}
