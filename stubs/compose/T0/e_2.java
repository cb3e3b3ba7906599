package T0;

/** Stand-in for Compose's FontFamily under its R8 name: b (and a) is FontFamily.Default; recorded only. */
public class e_2 {
    public static final e_2 b = new e_2("Default"), a = b;

    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
