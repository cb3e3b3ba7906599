package hosting;

/** The popup's SideEffect (kind 2) under the descriptive name app/util2 AppUtils3.2 makes it by: it hands the newest parameters to the layout. */
public class HostUpdateAction implements app.emulator.callbacks.Factory {
    public final popup.HostLayout layout;
    public final Object onDismissRequest;
    public final popup.HostProperties properties;
    public final a1.k_2 layoutDirection;
    public final int kind;

    public HostUpdateAction(popup.HostLayout layout, Object onDismissRequest, popup.HostProperties properties, a1.k_2 layoutDirection, int kind) {
        this.layout = layout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object create() {
        layout.update(onDismissRequest, properties, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
