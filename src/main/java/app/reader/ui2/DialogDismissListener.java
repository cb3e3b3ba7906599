/*
 * Tidies the BrowserActivity's flash dialog state when a dialog is dismissed. flashDialog is
 * cleared only if it still refers to the dialog this listener was made for. The pending flash
 * request is cleared only when selected.g is false and pendingFlashRequest is the very object in
 * $request, so a newer dialog or request is left alone.
 */
package app.reader.ui2;

import android.content.DialogInterface;

import info.syvara.einkbro.activity.BrowserActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BrowserActivity this$0;
    public final k.g_2 $dialog;
    public final q5.q_2 $selected;
    public final Object $request;

    public DialogDismissListener(BrowserActivity browserActivity, k.g_2 dialog, q5.q_2 selected, Object request) {
        this.this$0 = browserActivity;
        this.$dialog = dialog;
        this.$selected = selected;
        this.$request = request;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int requestCode = BrowserActivity.REQUEST_CODE;
        BrowserActivity browserActivity = this.this$0;
        q5.j_2.f("this$0", browserActivity);
        k.g_2 shownDialog = this.$dialog;
        q5.j_2.f("$dialog", shownDialog);
        q5.q_2 selected = this.$selected;
        q5.j_2.f("$selected", selected);
        Object request = this.$request;
        q5.j_2.f("$request", request);
        // Both checks use reference equality, so an equal but distinct object does not match.
        if (browserActivity.flashDialog == shownDialog) {
            browserActivity.flashDialog = null;
        }
        if (!selected.g && browserActivity.pendingFlashRequest == request) {
            browserActivity.clearFlashRequest();
        }
    }
}
