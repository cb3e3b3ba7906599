package app.reader.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener chosen by kind. Kinds 0 and 1: the close control in the title row of the download
 * dialogs (already downloaded, and confirm), which closes the dialog; the download dialog's cancel
 * button (kind 0, named CancelClickListener where the first commit wrote it) closes it the same way,
 * and its dismiss listener then runs the cancel action.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            case 1:
                dialog.dismiss();
                break;
        }
    }
}
