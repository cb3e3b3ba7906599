package g0;

/** Stand-in for Compose's Alignment.Horizontal under its R8 name; named, recorded only. */
public class e_2 extends g_2 implements androidx.compose.ui.Alignment.Horizontal {
    public e_2(String name) {
        super(name);
    }
}
