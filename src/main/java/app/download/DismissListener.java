package app.download;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.media.session.b_2;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Dismiss listener of the download dialogs (kind 0 the confirm dialog, kind 1 the already
 * downloaded one): the dialog leaves the shared slot, and when no button set the flag the cancel
 * action runs.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final BooleanRef handled;
    public final ClickActionLambda onCancel;
    public final int kind;

    public DismissListener(Dialog dialog, BooleanRef handled, ClickActionLambda onCancel, int kind) {
        this.dialog = dialog;
        this.handled = handled;
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        if (b_2.a == dialog) {
            b_2.a = null;
        }
        if (!handled.element) {
            onCancel.create();
        }
    }
}
