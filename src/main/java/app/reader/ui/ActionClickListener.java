package app.reader.ui;

import android.app.Dialog;
import android.support.v4.media.session.b_2;
import android.view.View;

import app.download.ClickActionLambda;

// One listener class serving several click handlers; kind selects which one runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch. Kinds 0 to 7 have their own cases, and any other value falls to
     * the overlay-editor branch.
     */
    public final int kind;
    /**
     * target and argument have a different type for each kind and are cast on every click, so a
     * mismatch only shows up as ClassCastException when the view is tapped.
     */
    public final Object target;
    public final Object argument;

    /**
     * Argument order is target, then kind, then argument.
     */
    public ActionClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1:
                Dialog dialog = (Dialog) this.target;
                ClickActionLambda clickActionLambda = (ClickActionLambda) this.argument;
                // Cases 1 and 2 are identical. The shared dialog slot is cleared and the dialog
                // dismissed before the action runs, so the action sees no current dialog.
                b_2.a = null;
                dialog.dismiss();
                clickActionLambda.create();
                return;
            case 2:
                Dialog dialog2 = (Dialog) this.target;
                ClickActionLambda clickActionLambda2 = (ClickActionLambda) this.argument;
                b_2.a = null;
                dialog2.dismiss();
                clickActionLambda2.create();
                return;
        }
    }
}
