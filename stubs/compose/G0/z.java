package G0;

/**
 * Stand-in for Compose's AndroidComposeView (the view a ComposeView holds its composition in) under
 * its R8 name, with what app/download UiEventHandler.2.kt reads: x0 its listeners run after the
 * changes are applied (a MutableVector), focusOwner its focus owner, y() the focused item's bounds
 * (none: the stand-in lays nothing out and has no focus system).
 * app.ui.flows.ComposeViewHost is the files' descriptive name of it.
 */
public class z extends android.widget.FrameLayout {
    public final W.d_2 x0 = new W.d_2(new Object[16]);
    public Object focusOwner;

    public z(android.content.Context context) {
        super(context);
    }

    /** the focused bounds, or null */
    public m0.d_2 y() {
        return null;
    }
}
