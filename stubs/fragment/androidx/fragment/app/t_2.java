package androidx.fragment.app;

/**
 * Stand-in for AndroidX's Fragment under R8's name, as the dialogs use it: f() is the fragment
 * manager that the fragment belongs to. k.C_2 (the dialog fragment stand-in) carries it.
 */
public interface t_2 {
    FragmentManager f();
}
