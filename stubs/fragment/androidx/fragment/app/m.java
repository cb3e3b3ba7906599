package androidx.fragment.app;

/**
 * Stand-in for AndroidX's DialogFragment under R8's name, as the dialogs use it: G(allowStateLoss,
 * fromOnDismiss) dismisses the dialog. k.C_2 (the dialog fragment stand-in) carries it.
 */
public interface m extends t_2 {
    void G(boolean allowStateLoss, boolean fromOnDismiss);
}
