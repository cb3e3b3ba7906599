/*
 * Dialog fragment whose Compose view shows the reader dialog, fed from the toolbar state supplier
 * plus the reader config and two callbacks given at construction. o runs super.o, then I(2, 0),
 * and also calls F() when it gets a saved bundle. p builds a fresh Compose view that wraps
 * WebDialogContentLambda type 1. v adjusts the dialog window after super.v().
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import app.browser.tabs.ToolbarStateSupplier;
import app.reader.ui2.BrowserCallbacks;
import app.reader.ui2.ReaderConfig;

public final class ReaderDialogFragment extends k.C_2 {
    public final ToolbarStateSupplier store;
    public final ReaderConfig config;
    /**
     * Both callbacks are passed on unchanged by WebDialogContentLambda type 0 to
     * BrowserScaffold.dialogContent.
     */
    public final BrowserCallbacks onSave;
    public final BrowserCallbacks onCancel;

    public ReaderDialogFragment(ToolbarStateSupplier toolbarStateSupplier, ReaderConfig readerConfig, BrowserCallbacks browserCallbacks, BrowserCallbacks browserCallbacks2) {
        this.store = toolbarStateSupplier;
        this.config = readerConfig;
        this.onSave = browserCallbacks;
        this.onCancel = browserCallbacks2;
    }

    @Override
    public final void o(Bundle bundle) {
        super.o(bundle);
        I(2, 0);
        // A null bundle skips F(); only a saved bundle triggers it, right after I(2, 0).
        if (bundle != null) {
            F();
        }
    }

    @Override
    public final View p(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q5.j_2.f("inflater", layoutInflater);
        G0.q0_2 composeDialog = new G0.q0_2(B());
        // Type 1 is only the outer wrapper; it builds a type-0 instance for the dialog body on
        // each run.
        composeDialog.setContent(new c0.b_2(332220286, new WebDialogContentLambda(this, 1), true));
        return composeDialog;
    }

    @Override
    public final void v() {
        super.v();
        // Either the dialog or its window may be null here; in both cases the window is left as it
        // is.
        Dialog dialog = this.n0_3;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
                window.setGravity(17);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(2);
            }
        }
    }
}
