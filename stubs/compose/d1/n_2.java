package d1;

/** Stand-in for the AndroidView interop's focus node under its R8 name: view the interop view, u the view focused inside it (none yet). */
public class n_2 extends modifier.ModifierNode {
    public android.view.View view;
    public android.view.View u;
}
