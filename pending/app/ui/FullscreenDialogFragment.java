/*
 * Dialog fragment that shows PlayerScreenContent in a compose view and stretches its window over
 * the whole screen. Construction builds a value with LazyThreadSafetyMode.SYNCHRONIZED and a
 * Y3.f_2 for PlaybackViewModel, both backed by StoreProviderAction callbacks. setupContent
 * installs the content, and v styles the dialog window after the base class has run.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.reader.PlaybackViewModel;

public final class FullscreenDialogFragment extends BaseComposeFragment {

    public final Object viewModel;
    public final Y3.f_2 viewModelProvider;

    public FullscreenDialogFragment() {
        this.viewModel = android.support.v4.media.session.b_2.F(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new StoreProviderAction(this, 2));
        Y3.f_2 i = new Y3.f_2(q5.v_2.a(PlaybackViewModel.class), new StoreProviderAction(this, 0), new StoreProviderAction(this, 1), androidx.lifecycle.d0_2.i);
        this.viewModelProvider = i;
        this.u0 = true;
    }

    @Override
    public final void setupContent() {
        G0.q0_2 composeView = getComposeView();
        PlayerScreenContent content = new PlayerScreenContent(this, 1);
        composeView.setContent(new c0.b_2(-1443712646, content, true));
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        // Both the dialog and its window may be null, so each is checked before styling and the
        // method does nothing otherwise.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent background, cleared flag 2 (dim behind), gravity 17 (centre) and -1
                // (MATCH_PARENT) in both directions make the dialog cover the whole window without
                // dimming what is behind it.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(2);
                window.setGravity(17);
                window.setLayout(-1, -1);
            }
        }
    }
}
