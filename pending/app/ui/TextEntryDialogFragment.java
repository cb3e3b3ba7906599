/*
 * A full-screen dialog fragment that shows a text-entry form built from a title, an initial text
 * and a save callback. onCreateDialog applies the theme style through I(0, ...) before the base
 * class builds the dialog. onCreateView returns a G0.q0_2 view whose content is a
 * TextEntryDialogContent at index 1. After super.v(), v() stretches the dialog window.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import app.emulator.callbacks.Function1;

import com.quaralio.R;

public final class TextEntryDialogFragment extends k.C_2 {
    public final String title;
    public final String initialText;
    public final Function1 onSave;

    public TextEntryDialogFragment(String title, String initialText, Function1 function1) {
        super();
        q5.Intrinsics.f("title", title);
        q5.Intrinsics.f("initialText", initialText);
        q5.Intrinsics.f("onSave", function1);
        this.title = title;
        this.initialText = initialText;
        this.onSave = function1;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // This runs before super.onCreateDialog so that the style is in place when the base class
        // creates the dialog.
        I(0, R.style.Theme_Einkbro_FullScreenDialog);
        return super.onCreateDialog(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        q5.Intrinsics.f("inflater", layoutInflater);
        G0.q0_2 composeView = new G0.q0_2(B());
        TextEntryDialogContent textEntryDialogContent = new TextEntryDialogContent(this, 1);
        composeView.setContent(new c0.b_2(578452906, textEntryDialogContent, true));
        return composeView;
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height; the window is left untouched when
                // the dialog or its window is null.
                window.setLayout(-1, -1);
            }
        }
    }
}
