package app.ui.flows;

/**
 * Compose's ComposeView (G0.q0_2) under the descriptive name the Java files give the Compose views
 * they make or find in a layout (app/browser PageFindController.2, app/reader/ui MultiLambda2.2's
 * banner, app/reader/ui2's action handlers, app/flash WebViewComposable).
 */
public class ComposeDialog extends G0.q0_2 {
    public ComposeDialog(android.content.Context context) {
        super(context);
    }
}
