package g0;

/** Stand-in for Compose's Alignment.Vertical under its R8 name; named, recorded only. */
public class f_2 extends g_2 implements androidx.compose.ui.Alignment.Vertical {
    public f_2(String name) {
        super(name);
    }
}
