package g0;

/**
 * Stand-in for Compose's Alignment.Companion under its R8 name: g … o the nine two-dimensional
 * alignments (TopStart … BottomEnd), q r s the vertical ones (Top, CenterVertically, Bottom), t u
 * v the horizontal ones (Start, CenterHorizontally, End). Recorded only.
 */
public class b_2 {
    public static final g_2 g = new g_2("TopStart");
    public static final g_2 h = new g_2("TopCenter");
    public static final g_2 i = new g_2("TopEnd");
    public static final g_2 j = new g_2("CenterStart");
    public static final g_2 k = new g_2("Center");
    public static final g_2 l = new g_2("CenterEnd");
    public static final g_2 m = new g_2("BottomStart");
    public static final g_2 n = new g_2("BottomCenter");
    public static final g_2 o = new g_2("BottomEnd");
    public static final f_2 q = new f_2("Top");
    public static final f_2 r = new f_2("CenterVertically");
    public static final f_2 s = new f_2("Bottom");
    public static final e_2 t = new e_2("Start");
    public static final e_2 u = new e_2("CenterHorizontally");
    public static final e_2 v = new e_2("End");

    protected b_2() {
    }
}
