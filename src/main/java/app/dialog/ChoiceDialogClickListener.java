/*
 * Handles a dialog click by dismissing the dialog and then resuming the j_2 callback through m.
 * Kind 0 passes the clicked position as an Integer; any other kind passes null.
 */
package app.dialog;

import android.content.DialogInterface;

import f5.j_2;

/**
 * Dismisses the dialog and resumes the waiting continuation with the chosen index, or null.
 */
public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final j_2 callback;

    public ChoiceDialogClickListener(j_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                // which is boxed, so the callback gets the clicked position, for example 2, as an
                // Integer object.
                Integer integer = which;
                this.callback.m(integer);
                break;
            default:
                dialog.dismiss();
                this.callback.m(null);
                break;
        }
    }
}
