/*
 * Runs a p5.a_2 action when its dialog button is clicked and ignores the dialog and which.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * Runs the given action when a dialog button is clicked.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final p5.a_2 okAction;

    public DialogClickListener(int kind, p5.a_2 okAction) {
        this.kind = kind;
        this.okAction = okAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        p5.a_2 action;
        switch (this.kind) {
            case 0:
                action = this.okAction;
                // Kind 0 passes okAction to q5.j_2.f before calling d(). Any other kind calls d()
                // only when okAction is not null, so a null action makes the click do nothing.
                q5.j_2.f("$okAction", action);
                action.d();
                return;
            default:
                action = this.okAction;
                if (action != null)
                    action.d();
                return;
        }
    }
}
