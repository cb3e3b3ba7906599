package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aiprovider.serializers.AppSettings2;

import org.koin.java.KoinJavaComponent;

/**
 * The base of the app's Compose dialogs (the AI chat, the player, the font folder, the table of
 * contents, the translation sheets …): a DialogFragment whose view is a ComposeView that
 * setupContent fills. The dialogs take part in the fragment's life under the names the files give
 * it, k.C_2's (p onCreateView, q onDestroyView, v onStart, g the resources, n0_3 the dialog shown)
 * and its own: t is onResume, N the theme, A the activity.
 */
public abstract class BaseComposeFragment extends k.C_2 {
    /** Where the toolbar icon that opens a dialog was tapped, stored by the toolbar (pixels). */
    public static int x0;
    public static int y0;

    /** Set by the dialogs that fill the window; the fragment keeps its dialog defaults. */
    public boolean u0;
    /** Set by a dialog's t (onResume) in place of a call to the base's. */
    public boolean J;

    private G0.q0_2 composeView;

    /** Fills the compose view with the dialog's content. */
    public abstract void setupContent();

    public final G0.q0_2 getComposeView() {
        return composeView;
    }

    public final G0.q0_2 composeView() {
        return composeView;
    }

    public final AppSettings2 getAppSettings() {
        return KoinJavaComponent.get(AppSettings2.class);
    }

    public int N() {
        return super.getTheme();
    }

    @Override
    public final int getTheme() {
        return N();
    }

    @Override
    public View p(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        composeView = new G0.q0_2(requireContext());
        setupContent();
        return composeView;
    }

    public void t() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        t();
    }
}
