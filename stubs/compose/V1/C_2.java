package V1;

/**
 * Stand-in for navigation's NavHostController under its R8 name, as navigation-compose hands it to
 * the app's nav hosts (app/download JsClickCallback.2, app/reader/ui ComposeActionLambda.2 pass it
 * on) and app/storage AppDao's deep link builder reads it: a its context, h() its graph, which a
 * NavHost sets (null until one does). Nothing here navigates.
 */
public class C_2 {
    public final android.content.Context a;
    public Object graph;

    public C_2(android.content.Context context) {
        this.a = context;
    }

    /** getGraph() */
    public Object h() {
        return graph;
    }
}
