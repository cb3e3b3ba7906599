package popup;

/**
 * The popup's DisposableEffect (kind 0) under the descriptive name app/util2 AppUtils3.2 makes it
 * by: its effect gives what disposes of the popup (the layout's dismiss) when the composition leaves.
 */
public class HostDisposer implements app.emulator.callbacks.Callback1 {
    public final HostLayout layout;
    public final int kind;

    public HostDisposer(HostLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope) {
        return (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            layout.dismiss();
            return kotlin.Unit.INSTANCE;
        };
    }
}
