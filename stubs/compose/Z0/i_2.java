package Z0;

/** Stand-in for Compose's TextAlign (a value class over an int) under its R8 name, with its real constants; recorded only. */
public final class i_2 {
    public static final i_2 Left = new i_2(1), Right = new i_2(2), Center = new i_2(3), Justify = new i_2(4),
            Start = new i_2(5), End = new i_2(6);

    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
