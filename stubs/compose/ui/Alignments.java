package ui;

/** The descriptive name of Compose's Alignment.Companion (g0.b_2), under the names the files use. */
public final class Alignments extends g0.b_2 {
    public static final g0.g_2 topStart = g, TOP_START = g, TopStart = g, topCenter = h, TOP_CENTER = h, TopCenter = h,
            topEnd = i, TOP_END = i, TopEnd = i, centerStart = j, CENTER_START = j, center = k, CENTER = k, Center = k,
            centerEnd = l, CENTER_END = l, CenterEnd = l, bottomCenter = n, BOTTOM_CENTER = n, BottomCenter = n,
            bottomEnd = o, BOTTOM_END = o, BottomEnd = o;
    public static final g0.f_2 top = q, TOP = q, Top = q, centerVertically = r, CENTER_VERTICALLY = r, CenterVertically = r;
    public static final g0.e_2 start = t, START = t, Start = t, centerHorizontally = u, CENTER_HORIZONTALLY = u,
            CenterHorizontally = u;
    /** A Column's default horizontal alignment (Start), as app/util2's AppUtils3 names it beside Arrangements.columnArrangement. */
    public static final g0.e_2 columnAlignment = t;
    /** A Box's and a Row's default alignments (TopStart, Top), as AppUtils3 names them. */
    public static final g0.g_2 boxAlignment = g;
    public static final g0.f_2 rowAlignment = q;

    private Alignments() {
    }
}
