package app.download;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener chosen by kind. Kind 0: the download dialog's cancel button, which closes the
 * dialog (its dismiss listener then runs the cancel action).
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CancelClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
