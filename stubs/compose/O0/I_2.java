package O0;

/** Stand-in for Compose's TextStyle under its R8 name: a named style, recorded only; d is TextStyle.Default. */
public final class I_2 {
    public static final I_2 d = new I_2("Default");

    public final String name;

    public I_2(String name) {
        this.name = name;
    }
}
