package Z0;

/** Stand-in for Compose's TextAlign (a value class over an int) under its R8 name; recorded only. */
public final class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
