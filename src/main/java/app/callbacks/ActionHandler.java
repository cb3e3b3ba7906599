package app.callbacks;

import app.ui.ComposeDialogFragment;
import app.ui.ScreenOrientation;

/**
 * The R8-merged one-argument callbacks under this name; the kinds the build's files make are here.
 * Kind 18: the orientation dialog's choice (ComposeDialogFragment via OrientationPicker): the
 * activity takes the chosen orientation, mapped back as OrientationPicker reads it (Landscape 0,
 * Portrait 1, Auto unspecified), and the dialog closes.
 */
public final class ActionHandler implements app.emulator.callbacks.Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object value) {
        ComposeDialogFragment fragment = (ComposeDialogFragment) target;
        ScreenOrientation orientation = (ScreenOrientation) value;
        q5.Intrinsics.f("it", orientation);
        int requested;
        switch (orientation) {
            case Landscape:
                requested = 0;
                break;
            case Portrait:
                requested = 1;
                break;
            default:
                requested = -1;
                break;
        }
        fragment.A().setRequestedOrientation(requested);
        fragment.F();
        return a5.y_2.a;
    }
}
