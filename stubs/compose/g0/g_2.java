package g0;

/** Stand-in for Compose's Alignment (two-dimensional) under its R8 name; named, recorded only. */
public class g_2 implements androidx.compose.ui.Alignment {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
