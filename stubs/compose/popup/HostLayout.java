package popup;

/**
 * Compose's PopupLayout under the descriptive name app/util2 AppUtils3.2 uses: the popup's view (its
 * composeView, made on the owner view's context) with the parameters update sets. The stand-in opens
 * no window: the popup's content is composed in composeView, where it can be read back; dismiss
 * disposes of it.
 */
public class HostLayout {
    public final HostComposeView composeView;
    public final java.util.UUID id;
    public Object onDismissRequest;
    public HostProperties properties;
    public a1.k_2 layoutDirection;
    public final a1.b_2 density;

    public HostLayout(Object onDismissRequest, HostProperties properties, android.view.View view, a1.k_2 layoutDirection, a1.b_2 density, java.util.UUID id) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.id = id;
        this.composeView = new HostComposeView(view.getContext());
    }

    /** updateParameters(onDismissRequest, properties, layoutDirection) */
    public void update(Object onDismissRequest, HostProperties properties, a1.k_2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    public void dismiss() {
        composeView.disposeComposition();
    }
}
