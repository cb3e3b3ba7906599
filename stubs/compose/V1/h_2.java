package V1;

/**
 * Stand-in for navigation's NavBackStackEntry under its R8 name, as navigation-compose's NavHost and
 * dialog host (app/reader/ui ReaderSectionContent2, app/browse BrowseHelper.2) read it: i is its
 * destination (here its composable content of the animated content scope and the entry, which
 * NavHost's content lambda B.s_2 runs), o its lifecycle (the registry under R8's name, `androidx.lifecycle.y_2`). Nothing here navigates.
 */
public final class h_2 {
    public final Object i;
    public final androidx.lifecycle.y_2 o;

    public h_2(Object destination, androidx.lifecycle.y_2 lifecycle) {
        this.i = destination;
        this.o = lifecycle;
    }
}
