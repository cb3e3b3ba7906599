package k;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for AppCompat's AppCompatDialogFragment under R8's names: the served
 * androidx.appcompat class holds only the real names, and its AppCompatDialog needs AppCompat's
 * theme, which the build's resources don't hold; so this one gives the members that the dialogs
 * call under the files' names and hands each on to the served androidx.fragment DialogFragment: o is
 * onCreate, p onCreateView, q onDestroyView, v onStart, I setStyle, F dismissAllowingStateLoss,
 * A the activity, B the context, g the resources, m the arguments and n0_3 the dialog shown; as
 * R8's Fragment and DialogFragment (androidx.fragment.app.t_2 and m), f is the fragment manager it
 * belongs to and G(allowStateLoss, fromOnDismiss) dismisses it.
 */
public class C_2 extends DialogFragment implements androidx.fragment.app.m {
    /** The dialog this fragment shows, from its creation until its view is destroyed. */
    public Dialog n0_3;
    /** The fragment's arguments, as they stood when it was created. */
    public Bundle m;
    /**
     * Fragment's state and its registrations waiting for the attach, under R8's names, as a
     * fragment's inlined registerForActivityResult reads them (app/ui FontFolderFragment): g is -1
     * until the fragment attaches, so a registration made in a constructor waits in Z; each runs
     * (q_2.a()) as the fragment attaches.
     */
    public int g = -1;
    public final java.util.ArrayList<androidx.fragment.app.q_2> Z = new java.util.ArrayList<>();

    @Override
    public void onAttach(Context context) {
        for (androidx.fragment.app.q_2 registration : Z) {
            registration.a();
        }
        Z.clear();
        g = 0;
        super.onAttach(context);
    }

    public void o(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        m = getArguments();
        o(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        n0_3 = super.onCreateDialog(savedInstanceState);
        return n0_3;
    }

    public View p(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return p(inflater, container, savedInstanceState);
    }

    public void q() {
        super.onDestroyView();
        n0_3 = null;
    }

    @Override
    public final void onDestroyView() {
        q();
    }

    public void v() {
        super.onStart();
    }

    @Override
    public final void onStart() {
        v();
    }

    public final void I(int style, int theme) {
        setStyle(style, theme);
    }

    public final void F() {
        dismissAllowingStateLoss();
    }

    public final androidx.fragment.app.FragmentActivity A() {
        return requireActivity();
    }

    public final Context B() {
        return requireContext();
    }

    public final Resources g() {
        return getResources();
    }

    @Override
    public final androidx.fragment.app.FragmentManager f() {
        return getParentFragmentManager();
    }

    @Override
    public final void G(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
