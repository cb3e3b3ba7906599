package N;

/** Stand-in for Compose material3's TextFieldColors under its R8 name: the colours, recorded only. */
public final class t0_2 {
    public final long[] colors;

    public t0_2(long... colors) {
        this.colors = colors;
    }
}
